/*
 * Loads the signed-in member's orders from the server and lists them in a RecyclerView, using a
 * LoadingLayout to show the empty state. init reads the stored userId and prepares the list.
 * lazyLoad then calls getData, which posts a JSON query and on success attaches
 * MineYunCaiOrderAdapter2 over the returned list. The adapter's two row callbacks open either a
 * restaurant screen or an order detail screen. init has to run before getData because the query
 * carries userId. Error and failure responses only close the progress dialog and show a toast.
 */
package com.evdavik.polo.me.fragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.RestaurantActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.base.BaseMineFragment;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.layout.LoadingLayout;
import com.evdavik.polo.me.MineDetailOrderActivity;
import com.evdavik.polo.me.adapter.MineYunCaiOrderAdapter2;
import com.evdavik.polo.me.bean.YcOrder;
import com.evdavik.polo.me.bean.YcOrderBean2;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YunCanQxFragment extends BaseMineFragment {

    @BindView(R.id.rv_cancel)
    RecyclerView rvCancel;
    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;
    /**
     * The adapter is rebuilt from scratch on every successful load, so the shown rows always come
     * from the latest response.
     */
    private MineYunCaiOrderAdapter2 mAdapter2;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Holds null when the preferences have no "userId" entry, and that null is then passed to the
     * query as the member id.
     */
    private String userId;

    @Override
    protected void init() {
        // The preferences file name has to match the file that stores "userId", otherwise the
        // lookup below returns the null default.
        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        userId = preferencesHelper.getString("userId", null);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvCancel.setLayoutManager(manager);
        // DefaultItemAnimator animates row changes after the adapter is notified of them.
        rvCancel.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void lazyLoad() {
        // Each lazy load sends a new request, so the list is refreshed from the server rather than
        // cached.
        getData();
    }

    private void getData() {
        // The progress dialog is opened here and closed first thing in each of the three callbacks
        // below, so whichever way the request ends, the dialog is dismissed.
        showDialog(true);
        Gson gson = new Gson();
        YcOrder ycOrder = new YcOrder();
        // The type, member id and origin fields form the query; the numeric codes are passed
        // through as they stand.
        ycOrder.setType(6);
        ycOrder.setMemberId(userId);
        ycOrder.setTakeOutOrigin("3");
        String s = gson.toJson(ycOrder);
        // The serialized YcOrder becomes the request body, labelled as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // compose(setThread()) applies the base fragment's threading transformer before
        // subscribing, and BaseObserver routes the response to exactly one of the three callbacks.
        RetrofitFactory.getInstence().API().mysecOrder(requestBody).compose(setThread()).subscribe(new BaseObserver<List<YcOrderBean2>>() {
            @Override
            protected void onSuccess(BaseEntity<List<YcOrderBean2>> t) throws Exception {
                showDialog(false);
                List<YcOrderBean2> data = t.getData();
                LogUtils.d("12333333===" + data.size());
                // On an empty list a toast appears and the loading layout switches to its empty
                // image; no adapter is attached, so any earlier rows stay in the RecyclerView.
                if (data.size() == 0) {
                    ToastUtil.showToast(getActivity(), "尚无新数据！");
                    loadingLayout.setEmptyImage(R.mipmap.empty);
                    loadingLayout.showEmpty();
                } else {
                    if (data != null) {
                        if (data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                YcOrderBean2 ycOrderBean2 = data.get(i);
                                // The adapter is given the whole response list, so a row position
                                // maps directly to an index in data.
                                mAdapter2 = new MineYunCaiOrderAdapter2(getActivity(), data);
                                rvCancel.setAdapter(mAdapter2);
                                mAdapter2.notifyDataSetChanged();
                            }
                            // The secondary row action opens RestaurantActivity, passing the
                            // clicked row's restaurantId under "restaurantId"; pos indexes the
                            // same list the adapter displays.
                            mAdapter2.setClickListenerNext(new MineYunCaiOrderAdapter2.OnItemClickListenerNext() {
                                @Override
                                public void onItemClick(View view, int pos) {
                                    Intent intent = new Intent(getActivity(), RestaurantActivity.class);
                                    intent.putExtra("restaurantId", data.get(pos).getRestaurantId());
                                    startActivity(intent);
                                }
                            });
                            // The main row click opens MineDetailOrderActivity, passing the order
                            // id under "yun_can_id".
                            mAdapter2.setClickListener(new MineYunCaiOrderAdapter2.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int pos) {
                                    Intent intent = new Intent(getActivity(), MineDetailOrderActivity.class);
                                    intent.putExtra("yun_can_id", data.get(pos).getId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }
            }

            // Called when a response arrives but BaseObserver does not treat it as a success; the
            // list is left as it was.
            @Override
            protected void onCodeError(BaseEntity<List<YcOrderBean2>> t) throws Exception {
                showDialog(false);
                ToastUtil.showToast(getActivity(), "请求失败！");
            }

            // isNetWorkError is not checked, so network and other failures show the same toast.
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showDialog(false);
                ToastUtil.showToast(getActivity(), "网络请求异常！");
            }
        });

    }

    @Override
    protected int setContentView() {
        // The base fragment receives this layout id, and it must contain rv_cancel and load_layout
        // for the view binding to succeed.
        return R.layout.fragment_yun_can_qx;
    }
}
