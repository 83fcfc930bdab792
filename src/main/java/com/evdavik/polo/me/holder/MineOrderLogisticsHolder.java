/*
 * Order row holder that shows the item's name and a fixed awaiting-shipment state label in a fixed
 * color.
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
 * 等待商家发货
 */
public class MineOrderLogisticsHolder extends MyRecycleViewHolder {

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_business_state)
    TextView tvState;

    /**
     * Refers to the same row view that was passed to the superclass constructor.
     */
    View view;

    public MineOrderLogisticsHolder(@NonNull View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void bindHolder(MineAllBean b) {
        tvOrderName.setText(b.getName());
        // The label's visibility is not touched here; it keeps whatever the layout or an earlier
        // bind set.
        tvState.setText("等待商家发货...");
        tvState.setTextColor(Color.parseColor("#FC414E"));
    }
}
