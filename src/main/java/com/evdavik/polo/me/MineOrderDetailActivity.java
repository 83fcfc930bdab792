/*
 * Shows an order detail screen that only sets its title and closes when the back button is tapped.
 * The views are bound with ButterKnife in onCreate after the layout is set.
 */
package com.evdavik.polo.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;

/**
 * @Title: MineOrderDetailActivity
 * @Package com.evdavik.polo.me
 */
public class MineOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must follow setContentView, because the bindings look views up in the installed layout.
        ButterKnife.bind(this);
        tvTitle.setText("商城详情");
    }

    @OnClick({R.id.iv_layout_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Only the back button is routed to this method, so this is the single case handled.
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }

    /**
     * Left empty because setup happens in onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }
}
