/*
 * Order row holder for orders awaiting receipt. bindHolder shows the ll_2 container, hides the
 * state label, sets the item's name, and makes the logistics text open MineLogisticsInfoActivity.
 * It mirrors MineAuctionWaitingHolder but binds MineAllBean.
 */
package com.evdavik.polo.me.holder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavik.polo.R;
import com.evdavik.polo.me.MineLogisticsInfoActivity;
import com.evdavik.polo.me.bean.MineAllBean;

/**
 * 待收货
 */
public class MineOrderWaitHolder extends MyRecycleViewHolder {

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;

    @BindView(R.id.ll_2)
    LinearLayout ll_2;

    @BindView(R.id.tv_business_state)
    TextView tvState;

    @BindView(R.id.tv_view_logistics)
    TextView tvLogistics;

    public MineOrderWaitHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(MineAllBean b) {
        ll_2.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the label's space, so this row lines up with rows that show a state.
        tvState.setVisibility(View.INVISIBLE);  //invisible
        tvOrderName.setText(b.getName());
        // The listener is replaced on each bind rather than added, so a recycled row has a single
        // handler.
        tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are put on the intent, so the logistics screen is opened without any
                // data about this order; mContext comes from the base holder.
                Intent intent = new Intent(itemView.getContext(), MineLogisticsInfoActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
