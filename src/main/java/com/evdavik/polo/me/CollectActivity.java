/*
 * Shows the user's saved items in a grid, split into two tabs that each request a different
 * collection type from the server. initContentView binds the layout, reads the stored user id,
 * builds the tabs and loads the first tab. Selecting a tab calls getData again with that tab's
 * type code. getData posts the user id and type as JSON. On success it either fills the grid and
 * wires item clicks to a detail screen chosen by the same type, or shows an empty placeholder.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.RestaurantActivity;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.databinding.ActivityCollectBinding;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.layout.LoadingLayout;
import com.evdavik.polo.me.adapter.CollectAdapter;
import com.evdavik.polo.me.bean.Collection;
import com.evdavik.polo.me.bean.CollectionBean;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/***
 * 收藏
 */
public class CollectActivity extends BaseActivity {

    /**
     * 设置数据绑定
     */
    ActivityCollectBinding activityCollectBinding;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gv_collect)
    GridView gv_collect;
    /**
     * 设置TabLayout标签的title
     */
    private String[] mTabTitles = new String[2];

    /**
     * 收藏适配器
     */
    CollectAdapter collectAdapter;

    /**
     * 设置用户的ID，获取用户的信息
     */
    private String userId;
    /**
     * 设置分享数据缓存
     */
    private SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * 收藏数据返回解析
     */
    private List<CollectionBean> mList;

    /**
     * 最近一次请求的收藏类型
     */
    private String mCurrentType;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @Override
    public void initContentView() {
        // Inflates the layout through data binding; this must run before ButterKnife.bind, which
        // looks the annotated views up in the window's decor view.
        activityCollectBinding = DataBindingUtil.setContentView(this, R.layout.activity_collect);
        ButterKnife.bind(this);
        tvTitle.setText("我的收藏");
        sharedPreferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        // This is null when no id has been stored; Gson then leaves userId out of the request
        // JSON, since it skips null fields by default.
        userId = sharedPreferencesHelper.getString("userId", null);
        mTabTitles[0] = "商品";
        mTabTitles[1] = "店铺";


        // TabLayout中添加tab的标题
        for (int j = 0; j < mTabTitles.length; j++) {
            TabLayout.Tab tab = activityCollectBinding.cTabLayout.newTab();
            tab.setText(mTabTitles[j]);
            activityCollectBinding.cTabLayout.addTab(tab);
        }


        // The listener is attached only after the tabs exist, so the automatic selection of the
        // first added tab fires nothing; this call loads that tab's list (type "3") explicitly.
        getData("3");


        //设置TabLayout标签的切换
        activityCollectBinding.cTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.d("adffffffff====" + tab.getPosition());
                if (tab.isSelected()) {
                    int index = tab.getPosition();
                    // Position 0 maps to type "3" and position 1 to type "1"; the same string
                    // later picks the click target and is parsed into the adapter's int mode.
                    switch (index) {
                        //选择商品
                        case 0:
                            getData("3");
                            break;
                        //选择店铺
                        case 1:
                            getData("1");
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Each call replaces the grid's adapter and click listener with ones for the given type; when
     * tab switches overlap, responses for a type other than the last requested one are ignored.
     */
    private void getData(final String type) {
        Gson gson = new Gson();
        Collection collection = new Collection();
        collection.setUserId(userId);
        collection.setType(type);
        mCurrentType = type;
        String string = gson.toJson(collection);
        // Shows the progress dialog; onSuccess and onFailure both hide it again.
        showDialog(true);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        // The JSON body goes to getUserCollection, and results arrive in the BaseObserver
        // callbacks below.
        RetrofitFactory.getInstence().API().getUserCollection(body).compose(this.<BaseEntity<List<CollectionBean>>>setThread())
                .subscribe(new BaseObserver<List<CollectionBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<CollectionBean>> baseEntity) throws Exception {
                        showDialog(false);
                        if (!type.equals(mCurrentType)) {
                            return;
                        }
                        // Only status 0 fills the list; any other status hides the grid, shows
                        // the empty image and a toast.
                        if (baseEntity.getStatus() != 0) {
                            gv_collect.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.VISIBLE);
                            loadingLayout.setEmptyImage(R.mipmap.empty);
                            loadingLayout.showEmpty();
                            ToastUtil.showToast(CollectActivity.this, "网络数据访问异常！");
                        }
                        if (baseEntity.getStatus() == 0) {
                            final List<CollectionBean> data = baseEntity.getData();
                            if (data != null && data.size() > 0) {
                                // Integer.valueOf turns the type string into the adapter's mode;
                                // for example, "1" becomes 1.
                                collectAdapter = new CollectAdapter(CollectActivity.this, data,Integer.valueOf(type));
                                gv_collect.setVisibility(View.VISIBLE);
                                gv_collect.setAdapter(collectAdapter);
                                loadingLayout.setVisibility(View.GONE);
                            } else {
                                // An empty or missing list hides the grid and shows the empty
                                // image instead.
                                gv_collect.setVisibility(View.GONE);
                                loadingLayout.setVisibility(View.VISIBLE);
                                loadingLayout.setEmptyImage(R.mipmap.empty);
                                loadingLayout.showEmpty();
                            }
                            // This is set even when the list is empty. It captures this response's
                            // data and type, so position indexes the same list the adapter was
                            // built from.
                            gv_collect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Type "1" opens RestaurantActivity with the item's id, name
                                    // and logo as extras.
                                    if (type.equals("1")){
                                        Intent intent = new Intent(CollectActivity.this, RestaurantActivity.class);
                                        intent.putExtra("restaurantId", data.get(position).getId());
                                        intent.putExtra("rname", data.get(position).getName());
                                        intent.putExtra("rlogo", data.get(position).getLogo());
                                        startActivity(intent);
                                    }
                                    if (type.equals("3")){
                                        // Type "3" opens VueCommonActivity with where set to 11
                                        // and the item id.
                                        Intent intent = new Intent(CollectActivity.this, VueCommonActivity.class);
                                        intent.putExtra("where", 11);
                                        intent.putExtra("id", data.get(position).getId());
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkErr) throws Exception {
                        showDialog(false);
                        // A failed call only hides the dialog and shows a toast; the grid keeps
                        // whatever it showed before.
                        ToastUtil.showToast(CollectActivity.this, "网络数据访问异常！");
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<CollectionBean>> baseEntity) throws Exception {

                    }
                });
    }

    @Override
    public void initViews() {

    }

    /**
     * This is bound in CollectActivity_ViewBinding; the back arrow closes the screen.
     */
    @OnClick(R.id.iv_layout_back)
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }

}
