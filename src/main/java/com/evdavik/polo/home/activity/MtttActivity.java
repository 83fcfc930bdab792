/*
 * Shows a tabbed list of headline items fetched from the server. Five tabs are added to a
 * TabLayout, and choosing one posts a JSON request whose type is the tab position plus one. The
 * reply then replaces the ListView's rows. onCreate binds the views, builds the tabs and the list
 * in initView, and then loads type 1. Tapping a row opens VueCommonActivity with "where" set to 10
 * and that row's id.
 */
package com.evdavik.polo.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.adapter.MtttAdapter;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.home.MtttBackBean;
import com.evdavik.polo.bean.home.MtttRequestBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.me.VueCommonActivity;
import com.evdavik.polo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MtttActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_mttt)
    ListView listView;
private TabLayout tabLayout = null;
    private Fragment[] mFragmentArrays = new Fragment[5];
    private String[] mTabTitles = new String[5];
    int FLAG = -1;

    MtttAdapter mtttAdapter;

    /**
     * getTt's success callback clears and refills this same instance and then notifies
     * mtttAdapter. The row click handler also reads from it by position, so it is filled in place
     * rather than reassigned.
     */
    List<MtttBackBean> mtttBackBeanList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttt);
        // ButterKnife.bind must run before tvTitle or listView is used, because both fields are
        // null until then.
        ButterKnife.bind(this);
        tvTitle.setText("热门头条");
        // tabLayout has no @BindView, so it is looked up by hand here; initView needs it to be
        // non-null.
        tabLayout = findViewById(R.id.tablayout);
initView();
        // The tab listener is attached only after the tabs are added, so the first tab's automatic
        // selection sends no request. This direct call loads type 1 so the first tab has data.
        getTt(1);
    }

    private void initView() {
        mTabTitles[0] = "美食";
        mTabTitles[1] = "玩乐";
        mTabTitles[2] = "股票";
        mTabTitles[3] = "借贷";
        mTabTitles[4] = "故事";


        // Tabs are added in title order, so tab position i maps to request type i + 1. For
        // example, the third tab (position 2) requests type 3.
        for (int i = 0; i < mTabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(mTabTitles[i]);
            tabLayout.addTab(tab);
        }


        mtttBackBeanList = new ArrayList<>();
        mtttAdapter = new MtttAdapter(getApplication(), mtttBackBeanList);
        listView.setAdapter(mtttAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MtttActivity.this, VueCommonActivity.class);
                intent.putExtra("where", 10);
                // Position i indexes mtttBackBeanList directly, which matches the rows because no
                // header views are added to this ListView.
                intent.putExtra("id",mtttBackBeanList.get(i).getId());
                startActivity(intent);
            }
        });
        //添加TabLayout的点击事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //TabLayout的标签被选中时调用
                getTt(tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //TabLayout的标签没被选中时调用
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //TabLayout的标签被重新选择时调用
            }
        });

    }


    @OnClick({R.id.iv_layout_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();

                break;
        }
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }


    /**
     * Serialises a request bean holding only the type to JSON and posts it through getMttt. A
     * reply with status 0 replaces every row; any other status shows the server's message in a
     * toast.
     */
    void getTt(int type) {
        Gson gson = new Gson();
        MtttRequestBean mtttRequestBean = new MtttRequestBean();
        mtttRequestBean.setType(type);
        String json = gson.toJson(mtttRequestBean);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitFactory.getInstence().API().getMttt(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<List<MtttBackBean>>() {

                    @Override
                    protected void onSuccess(BaseEntity<List<MtttBackBean>> baseEntity) throws Exception {
                        if (baseEntity.getStatus() == 0) {
                            // Clearing first means each tab shows only its own type's rows. An
                            // empty data list leaves the ListView empty.
                            mtttBackBeanList.clear();
                            for (int i = 0; i < baseEntity.getData().size(); i++) {
                                mtttBackBeanList.add(baseEntity.getData().get(i));
                            }
                            // The adapter is notified once, after the whole batch has been added.
                            mtttAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), baseEntity.getMsg());
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<MtttBackBean>> baseEntity) throws Exception {
                        // On this path and in onFailure the rows are left as they were, so the
                        // previously loaded items stay visible.
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtil.showToast(getApplicationContext(), "网络访问异常！");
                    }

                });
    }
}
