/*
 * Order-list screen with five tabs: onCreate binds the views, sets the title and calls initData(),
 * which creates one fragment per order category, pairs the fragments with tab titles and hands
 * both lists to a ViewPager that drives the TabLayout. onClickView handles only the back icon.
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
import com.evdavik.polo.me.fragment.YunCanAllFragment;
import com.evdavik.polo.me.fragment.YunCanQxFragment;
import com.evdavik.polo.me.fragment.YunCanWmFragment;
import com.evdavik.polo.me.fragment.YunCanYdFragment;
import com.evdavik.polo.me.fragment.YunCanYykcFragment;

import java.util.ArrayList;
import java.util.List;

public class MineYcOrderActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Pager pages and their tab titles; the two lists are filled in the same order and must stay
     * the same length.
     */
    private List<Fragment> mFragmentList;
    private List<String> listTitles;

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        ButterKnife.bind(this);
        tvTitle.setText("云餐订单");
        initData();
    }

    @Override
    public void initContentView() {

    }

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

    private void initData() {
        // Each call creates new fragment instances; onCreate calls this method once.
        mFragmentList = new ArrayList<Fragment>();
        YunCanAllFragment yunCanAllFragment=new YunCanAllFragment();
        YunCanYdFragment yunCanYdFragment=new YunCanYdFragment();
        YunCanWmFragment yunCanWmFragment=new YunCanWmFragment();
        YunCanYykcFragment yunCanYykcFragment=new YunCanYykcFragment();
        YunCanQxFragment yunCanQxFragment=new YunCanQxFragment();
        //将上面创建的fragment实例加入数据集合
        mFragmentList.add(yunCanAllFragment);
        mFragmentList.add(yunCanYdFragment);
        mFragmentList.add(yunCanWmFragment);
        mFragmentList.add(yunCanYykcFragment);
        mFragmentList.add(yunCanQxFragment);
        //创建tab的标题
        listTitles = new ArrayList<>();
        listTitles.add("全部");
        listTitles.add("预定");
        listTitles.add("外卖");
        listTitles.add("预约快餐");
        listTitles.add("取消");

        // getSupportFragmentManager is used because the pages are support-library fragments.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, listTitles));

        // Builds one tab per adapter page, takes each tab's label from the adapter, and keeps tab
        // selection and page swipes in step.
        mTabLayout.setupWithViewPager(viewPager);

    }
}
