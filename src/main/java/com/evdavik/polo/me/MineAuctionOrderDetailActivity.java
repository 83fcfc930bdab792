/*
 * Shows the auction order detail screen, setting its title and finishing when the back button is
 * tapped.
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

public class MineAuctionOrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_detail);
        // Binding after setContentView lets the title view be found before its text is set.
        ButterKnife.bind(this);
        tvTitle.setText("拍卖订单详情");
    }

    /**
     * Only the back view is routed here, and it closes the screen with no result.
     */
    @OnClick(R.id.iv_layout_back)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }
}
