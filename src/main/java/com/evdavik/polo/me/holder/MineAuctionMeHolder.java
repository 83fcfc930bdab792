/*
 * Row holder for an auction item: bindHolder writes the item's name into the title and shows the
 * state label with fixed text and a fixed color. Its three fields are bound in
 * MineAuctionMeHolder_ViewBinding.
 */
package com.evdavik.polo.me.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavik.polo.R;
import com.evdavik.polo.me.bean.MineAuctionBean;

public class MineAuctionMeHolder extends MyRecycleViewAuctionHolder {

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_business_state)
    TextView tvState;

    public MineAuctionMeHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(MineAuctionBean b) {
        tvOrderName.setText(b.getName());
        // Visibility is set on every bind, so the label is visible whatever state the recycled row
        // was left in.
        tvState.setVisibility(View.VISIBLE);
        tvState.setTextColor(Color.parseColor("#FC414E"));
        tvState.setText("拍卖进行中...");
    }
}
