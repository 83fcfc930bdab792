/*
 * Shows a search screen with two GridViews filled from lists built in onCreate, plus a
 * RecyclerView for results. Any edit in etSearch hides llBottom and shows the RecyclerView.
 * Tapping tvHotSearch sends the typed text, with the coordinates held in ConfigRH, as a JSON body
 * to the nearby-restaurant endpoint. A non-empty result list gets a fresh SearchHotAdapter on the
 * RecyclerView, while an empty one only raises a toast. ButterKnife binding in onCreate must come
 * before any view field is touched.
 */
package com.evdavik.polo.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.RecommendeDishesBean;
import com.evdavik.polo.bean.SearchHotBean;
import com.evdavik.polo.home.adapter.HomeGridHistoryAdapter;
import com.evdavik.polo.home.adapter.HomeGridSearchAdapter;
import com.evdavik.polo.home.adapter.SearchHotAdapter;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 搜索
 */
public class SearchActivityR extends BaseActivity {


    @BindView(R.id.iv_layout_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.grid_history)
    GridView gvHistory;

    @BindView(R.id.grid_view_hot)
    GridView gvHot;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tv_hot_search)
    TextView tvHotSearch;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.rv_hot_list)
    RecyclerView rvHotSearch;

    /**
     * Items for the hot-search grid; the list itself is handed to HomeGridSearchAdapter in
     * onCreate.
     */
    private List<String> mData;

    /**
     * Items for the history grid, handed to HomeGridHistoryAdapter in onCreate.
     */
    private List<String> mHistoryList;

    /**
     * Replaced by a new adapter on every non-empty search result and null until the first one,
     * which is why the empty-result branch checks it.
     */
    private SearchHotAdapter mAdapter;

    private String name;

    @Override
    public void initContentView() {
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_r);
        // Binding fills the @BindView fields, so it must follow setContentView and precede the
        // first use of tvTitle; calling a view method earlier would hit a null field.
        ButterKnife.bind(this);
        tvTitle.setText("搜索");

        // Six identical entries, given as-is to HomeGridSearchAdapter below.
        mData = new ArrayList<>();
        mData.add("黄焖鸡");
        mData.add("黄焖鸡");
        mData.add("黄焖鸡");
        mData.add("黄焖鸡");
        mData.add("黄焖鸡");
        mData.add("黄焖鸡");

        // Seven identical entries for the history grid.
        mHistoryList = new ArrayList<>();
        mHistoryList.add("黄焖鸡");
        mHistoryList.add("黄焖鸡");
        mHistoryList.add("黄焖鸡");
        mHistoryList.add("黄焖鸡");
        mHistoryList.add("黄焖鸡");
        mHistoryList.add("黄焖鸡");
        mHistoryList.add("黄焖鸡");

        HomeGridSearchAdapter adapter = new HomeGridSearchAdapter(mContext, mData);
        gvHot.setAdapter(adapter);

        HomeGridHistoryAdapter historyAdapter = new HomeGridHistoryAdapter(mContext, mHistoryList);
        gvHistory.setAdapter(historyAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvHotSearch.setLayoutManager(layoutManager);
        rvHotSearch.setItemAnimator(new DefaultItemAnimator());

        // This only registers the text watcher on etSearch; no request is made until tvHotSearch
        // is tapped.
        getHotData();

        tvHotSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is passed untrimmed, so an empty field still sends a request with an
                // empty name.
                String name = etSearch.getText().toString();
                initData(name);
            }
        });

    }

    private void getHotData() {
        // The first two callbacks only log; the visible effect comes from afterTextChanged.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.d("123eeeeeeee" + "beforeTextChanged==start" + start);
                LogUtils.d("123eeeeeeee" + "beforeTextChanged==count" + count);
                LogUtils.d("123eeeeeeee" + "beforeTextChanged==after" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d("123eeeeeeee" + "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.d("123eeeeeeee" + "afterTextChanged" + editable.toString());
                // Runs on every edit, including one that empties the field, and nothing in this
                // class shows llBottom again, so the switch to the result list is one way.
                llBottom.setVisibility(View.GONE);
                rvHotSearch.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Latitude comes from ConfigRH.lat, longitude from ConfigRH.lang, and the name from the
     * caller; Gson serialises the bean into the JSON body.
     */
    private void initData(String name) {
        Gson gson = new Gson();
        SearchHotBean searchHotBean = new SearchHotBean();
        searchHotBean.setLatitude(ConfigRH.lat);
        searchHotBean.setLongitude(ConfigRH.lang);
        searchHotBean.setName(name);

        String jsonHot = gson.toJson(searchHotBean);
        LogUtils.d("sddddddddd" + ConfigRH.lat);
        // The progress dialog shown here is dismissed in onSuccess and onFailure.
        showDialog(true);
        RequestBody hotName = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonHot);
        // compose(setThread()) applies the base activity's transformer before subscribing; results
        // arrive in the BaseObserver callbacks below.
        RetrofitFactory.getInstence().API().getNearbyRestaurantList(hotName)
                .compose(setThread())
                .subscribe(new BaseObserver<RecommendeDishesBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<RecommendeDishesBean> t) throws Exception {
                        showDialog(false);
                        LogUtils.d("sdddddddddonSuccees" + t.getMsg());
                        // Only status 0 is handled; any other status leaves the dialog dismissed
                        // and the RecyclerView unchanged.
                        if (t.getStatus() == 0) {
                            RecommendeDishesBean data = t.getData();
                            List<RecommendeDishesBean.ListBean> list = data.getList();

                            // A new adapter is built for each result rather than updating the old
                            // one, so three results replace whatever list was shown before.
                            if (list != null && list.size() > 0) {
                                mAdapter = new SearchHotAdapter(SearchActivityR.this, list);
                                rvHotSearch.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // On a null or empty list a toast appears and, if an adapter was
                                // installed before, it is replaced by an empty one.
                                ToastUtil.showToast(SearchActivityR.this, "对不起，尚无搜索结果!");
                                if (list != null) {
                                    list.clear();
                                }
                                if (mAdapter != null) {
                                    mAdapter = new SearchHotAdapter(SearchActivityR.this,
                                            new ArrayList<RecommendeDishesBean.ListBean>());
                                    rvHotSearch.setAdapter(mAdapter);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean netWork) throws Exception {
                        // The dialog is dismissed first, then a generic network-error toast is
                        // shown.
                        showDialog(false);
                        LogUtils.d("sdddddddddonFailure" + e.getMessage());
                        ToastUtil.showToast(mContext, "网络访问异常！");
                    }

                    @Override
                    protected void onCodeError(BaseEntity<RecommendeDishesBean> t) throws Exception {

                    }
                });
    }

    /**
     * Only the back icon is routed here, and it closes the screen.
     */
    @OnClick({R.id.iv_layout_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            default:
                break;
        }
    }
}
