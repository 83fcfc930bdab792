/*
 * Auction row holder for items awaiting receipt. bindHolder shows the ll_2 container, hides the
 * state label, sets the item's name, and makes the logistics text open MineLogisticsInfoActivity.
 * All four views are bound in MineAuctionWaitingHolder_ViewBinding.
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
import com.evdavik.polo.me.bean.MineAuctionBean;

/**
 * 待收货
 */
public class MineAuctionWaitingHolder extends MyRecycleViewAuctionHolder {

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;

    @BindView(R.id.ll_2)
    LinearLayout ll_2;

    @BindView(R.id.tv_business_state)
    TextView tvState;

    @BindView(R.id.tv_view_logistics)
    TextView tvLogistics;

    public MineAuctionWaitingHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindHolder(MineAuctionBean b) {
        ll_2.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the label's space in the layout, so the row's geometry
        // matches rows that show a state.
        tvState.setVisibility(View.INVISIBLE);  //invisible
        tvOrderName.setText(b.getName());
        // setOnClickListener replaces the previous listener, so rebinding a recycled row leaves
        // exactly one handler.
        tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent has no extras, so the logistics screen receives nothing that
                // identifies the clicked item; mContext comes from the base holder.
                Intent intent = new Intent(itemView.getContext(), MineLogisticsInfoActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
