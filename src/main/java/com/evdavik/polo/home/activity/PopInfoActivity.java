/*
 * Shows a message list in a RecyclerView filled with ten PopInfoBean items built locally, each
 * carrying only an order-info string; no network request is made. onCreate binds the views, sets a
 * linear layout manager and the default item animator, and then initData creates the list and
 * adapter. The back button finishes the activity.
 */
package com.evdavik.polo.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;
import com.evdavik.polo.adapter.PopInfoAdapter;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.bean.PopInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 消息列表
 */
public class PopInfoActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_info)
    RecyclerView rvPopInfo;
    private List<PopInfoBean> mList;
    private PopInfoAdapter mAdapter;//消息适配器
    /**
     * initData reassigns this for every item, so after it runs it refers to the last item added.
     */
    private PopInfoBean popInfoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_info);
        ButterKnife.bind(this);
        tvTitle.setText("消息");
        // A LinearLayoutManager built from just a context lays items out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rvPopInfo.setLayoutManager(linearLayoutManager);
        rvPopInfo.setItemAnimator(new DefaultItemAnimator());

        // initData runs after the layout manager is set, because a RecyclerView without one does
        // not lay out its adapter's items.
        initData();
    }

    private void initData() {
        mList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            popInfoBean = new PopInfoBean();
            // The loop index is appended, so the ten entries end in 0 through 9.
            popInfoBean.setOrderInfo("预定桌位通知" + i);
            mList.add(popInfoBean);
        }
        mAdapter = new PopInfoAdapter(mContext, mList);
        rvPopInfo.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_layout_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                //返回上一层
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
}
