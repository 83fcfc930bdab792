/*
 * Row holder for an auction item whose state label reads as awaiting shipment: bindHolder sets the
 * item's name and forces the label visible with fixed text and color.
 */
package com.evdavik.polo.me.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavik.polo.R;
import com.evdavik.polo.me.bean.MineAuctionBean;

public class MineAuctionSignHolder extends MyRecycleViewAuctionHolder {

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_business_state)
    TextView tvState;

    public MineAuctionSignHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(MineAuctionBean b) {
        tvOrderName.setText(b.getName());
        // The label is made visible on each bind, so a row recycled from an earlier bind still
        // shows the state.
        tvState.setVisibility(View.VISIBLE);
        tvState.setTextColor(Color.parseColor("#FC414E"));
        tvState.setText("等待商家发货");
    }
}
