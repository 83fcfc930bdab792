/*
 * Order row holder for completed orders: bindHolder puts the item's name in the title and writes
 * fixed completed-state text into the state label in a fixed gray.
 */
package com.evdavik.polo.me.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavik.polo.R;
import com.evdavik.polo.me.bean.MineAllBean;

/**
 * 已完成
 */
public class MineOrderDoneHolder extends MyRecycleViewHolder {

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_business_state)
    TextView tvState;

    public MineOrderDoneHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(MineAllBean b) {
        tvOrderName.setText(b.getName());
        // Text and color are reset on every bind, so a recycled row never keeps another state's
        // styling.
        tvState.setText("已完成交易");
        tvState.setTextColor(Color.parseColor("#999999"));
    }
}
