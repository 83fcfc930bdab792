/*
 * Shows the mall orders in four tabs: all, awaiting shipment, shipped and completed. Each tab is
 * backed by its own fragment in a ViewPager linked to a TabLayout. The "tab" Intent extra, which
 * defaults to 0, chooses the tab selected when the screen opens. initData must run after
 * ButterKnife has bound the views, because it sets the adapter and links the tab layout.
 */
package com.evdavik.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.me.adapter.MyPagerAdapter;
import com.evdavik.polo.me.fragment.AllFragment;
import com.evdavik.polo.me.fragment.DaiFaHuoFragment;
import com.evdavik.polo.me.fragment.YiFaHuoFragment;
import com.evdavik.polo.me.fragment.YiWanChengFragment;
import com.evdavik.polo.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: MineOrderActivity
 * @Package com.evdavik.polo.me
 */
public class MineOrderActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private List<Fragment> mFragmentList;
    private List<String> listTitles;
    /**
     * Index into the tab order built in initData; for example, 0 selects the all-orders tab.
     */
    private int tabs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        ButterKnife.bind(this);
        tvTitle.setText("商城订单");

        tabs = getIntent().getIntExtra("tab", 0);
        LogUtils.d("asddddd==" + tabs);
        initData();

    }

    @OnClick({R.id.iv_layout_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Fragments and titles are paired by position, so both lists must keep the same order and
        // length.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new AllFragment());
        mFragmentList.add(new DaiFaHuoFragment());
        mFragmentList.add(new YiFaHuoFragment());
        mFragmentList.add(new YiWanChengFragment());

        listTitles = new ArrayList<>();
        listTitles.add("全部");
        listTitles.add("待发货");
        listTitles.add("已发货");
        listTitles.add("已完成");


        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, listTitles);

        viewPager.setAdapter(myPagerAdapter);
        // setupWithViewPager creates one tab per adapter page and takes each tab's text from the
        // adapter's page title, so the tabs exist only after this call.
        mTabLayout.setupWithViewPager(viewPager);

        // Selecting a tab also moves the pager; for example, tab 2 opens on the YiFaHuoFragment
        // page.
        mTabLayout.getTabAt(tabs).select();

    }


    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }
}
