/*
 * Loads a user's orders from the logistics/alreadyDeliver endpoint and lists them in rvDone.
 * lazyLoad takes userId and token from the "file_config" preferences, resets the order list and
 * calls initData. initData posts the request and parses the reply. Status 0 with a non-empty data
 * array fills the list through MineAllAdapter2, and an empty array hides the list and shows the
 * empty image. A JSON parse failure or a request error shows the error image in loadingLayout.
 */
package com.evdavik.polo.me.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseMineFragment;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.layout.LoadingLayout;
import com.evdavik.polo.me.adapter.MineAllAdapter2;
import com.evdavik.polo.me.bean.ShoppingOrder;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YiWanChengFragment extends BaseMineFragment {

    @BindView(R.id.rv_done)
    RecyclerView rvDone;
    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;
    private MineAllAdapter2 mAdapter;
    /**
     * The lazyLoad reset and the success callback share this list; the callback appends one entry
     * per parsed order.
     */
    private List<ShoppingOrder> mList;
    private SharedPreferencesHelper preferencesHelper;
    private String userId;
    private String token;

    @Override
    protected void init() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvDone.setLayoutManager(manager);
        rvDone.setItemAnimator(new DefaultItemAnimator());



    }

    @Override
    protected void lazyLoad() {

        preferencesHelper = new SharedPreferencesHelper(mActivity, "file_config");
        // Keys not yet stored yield null for both values, and these are passed unchanged into the
        // request.
        userId = preferencesHelper.getString("userId", null);
        token = preferencesHelper.getString("token", null);
        // Recreated on each lazyLoad so orders from an earlier load are not listed again.
        mList = new ArrayList<>();

        initData();

    }

    private void initData() {

        // Opens the progress dialog; each callback closes it before doing anything else.
        showDialog(true);

        String url = HttpConfig.BASE_URL_2 + "api/app/sc/my/logistics/alreadyDeliver";
        PostRequest request = OkGo.post(url);
        // The fragment serves as the request tag, which lets OkGo find the request by tag, for
        // example to cancel it.
        request.tag(this);
        request.headers("Authentication", token);
        request.params("userId", userId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                showDialog(false);
                LogUtils.d("asddddddxxxd====" + response.body());

                String data = response.body();

                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    // Any status other than 0 skips all list and layout updates and leaves only
                    // the dialog closed.
                    if (object.getInt("status") == 0) {

                        JSONArray jsonArray = object.getJSONArray("data");
                        // getJSONArray throws JSONException when data is absent or is not an
                        // array, so that reply lands in the catch block.
                        if (jsonArray != null && jsonArray.length() > 0) {

                            Gson gson = new Gson();

                            for (int i = 0; i < jsonArray.length(); i++) {

                                // Each element is turned back into a JSON string and mapped to a
                                // ShoppingOrder by Gson; four elements mean four passes.
                                ShoppingOrder shoppingOrder = gson.fromJson(jsonArray.getString(i), ShoppingOrder.class);
                                mList.add(shoppingOrder);
                                // Each pass sets a new adapter over the shared mList. After four
                                // passes the fourth adapter stays and shows all four orders.
                                mAdapter = new MineAllAdapter2(mActivity, mList);
                                rvDone.setAdapter(mAdapter);

                                mAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // An empty data array hides the list and shows loadingLayout's empty
                            // image in its place.
                            rvDone.setVisibility(View.GONE);
                            loadingLayout.setEmptyImage(R.mipmap.empty);
                            loadingLayout.showEmpty();
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure logs and shows the error image.
                    e.printStackTrace();
                    loadingLayout.setErrorImage(R.mipmap.error);
                    loadingLayout.showError();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Closes the dialog after the base handling and shows the same error image as the
                // parse-failure path.
                showDialog(false);
                LogUtils.d("asddddddxxxxxxd====onError" + response.body());


                loadingLayout.setErrorImage(R.mipmap.error);
                loadingLayout.showError();
            }
        });
    }


    @Override
    protected int setContentView() {
        // Layout id for this screen; it must contain the rv_done and load_layout views that
        // YiWanChengFragment_ViewBinding looks up.
        return R.layout.fragment_yi_wan_cheng;
    }


}
