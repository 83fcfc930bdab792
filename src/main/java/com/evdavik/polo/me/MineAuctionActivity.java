/*
 * Shows four auction fragments in a ViewPager, with a TabLayout tab for each. It reuses the
 * activity_mine_order layout, sets the screen title, and wires the back button to finish. initData
 * builds the fragment and title lists in matching order and hands both to MyPagerAdapter before
 * linking the tabs.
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
import com.evdavik.polo.me.fragment.AuctionAllFragment;
import com.evdavik.polo.me.fragment.AuctionMeFragment;
import com.evdavik.polo.me.fragment.AuctionSignFragment;
import com.evdavik.polo.me.fragment.AuctionWaitingFragment;

import java.util.ArrayList;
import java.util.List;

public class MineAuctionActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Parallel lists: the fragment at each index is shown under the title at the same index, so
     * adding a page means adding to both.
     */
    private List<Fragment> mFragmentList;
    private List<String> listTitles;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        ButterKnife.bind(this);
        tvTitle.setText("我的拍卖");
        initData();
    }

    @OnClick(R.id.iv_layout_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }


    private void initData() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new AuctionAllFragment());
        mFragmentList.add(new AuctionMeFragment());
        mFragmentList.add(new AuctionWaitingFragment());
        mFragmentList.add(new AuctionSignFragment());
        listTitles = new ArrayList<>();
        listTitles.add("全部");
        listTitles.add("我在拍");
        listTitles.add("代发货");
        listTitles.add("代签收");
        // The adapter gets the support FragmentManager so the pager can attach the fragments to
        // this activity.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, listTitles));
        // Must follow setAdapter, because the tabs are created from the adapter's pages and
        // titles.
        mTabLayout.setupWithViewPager(viewPager);
    }
}
