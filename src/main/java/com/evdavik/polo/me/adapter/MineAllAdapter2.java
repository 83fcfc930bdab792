/*
 * Shows a list of ShoppingOrder rows in a RecyclerView, each row inflated from item_mine_all.
 * onCreateViewHolder inflates a row and wraps it in ViewHolder, whose constructor binds the row's
 * views through ButterKnife. onBindViewHolder then fills those views from the order at that
 * position and attaches two click handlers. Tapping the logistics text opens
 * MineLogisticsInfoActivity with the order id, and tapping the whole row opens VueCommonActivity
 * with the goods SKU id. The constructor keeps the caller's list by reference, so the row count
 * follows that list's size.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evdavik.polo.R;
import com.evdavik.polo.me.MineLogisticsInfoActivity;
import com.evdavik.polo.me.VueCommonActivity;
import com.evdavik.polo.me.bean.ShoppingOrder;
import com.evdavik.polo.utils.LogUtils;

import java.util.List;

public class MineAllAdapter2 extends RecyclerView.Adapter<MineAllAdapter2.ViewHolder> {

    private LayoutInflater mInflater;

    private Context mContext;

    /**
     * Shared with the caller. getItemCount, every bind and both click handlers read it directly.
     */
    private List<ShoppingOrder> mList;

    public MineAllAdapter2(Context mContext, List<ShoppingOrder> list) {
        this.mContext = mContext;
        this.mList = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MineAllAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to parent itself. The parent is
        // still passed so the row's layout params come from it.
        View view = mInflater.inflate(R.layout.item_mine_all, parent, false);
        MineAllAdapter2.ViewHolder viewHolder = new MineAllAdapter2.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MineAllAdapter2.ViewHolder holder, final int i) {
        // Each label is a fixed prefix followed by the raw getter value. String concatenation
        // prints "null" when a field is missing.
        ShoppingOrder shoppingOrder = this.mList.get(i);
        String logo = shoppingOrder.getGoodsLogo();
        holder.tvOrder.setText("商家名称：" + shoppingOrder.getBusinessName());
        holder.tvGoodName.setText("商品名称：" + shoppingOrder.getGoodsName());
        holder.tvPrice.setText("市场价：" + shoppingOrder.getMarketRetailPrice());
        String time = shoppingOrder.getCreateTime();
        holder.tvOrderTime.setText("创建时间：" + time);
        // Glide shows r_moren in ivLogo while the logo loads.
        Glide.with(mContext).load(logo).placeholder(R.mipmap.r_moren).into(holder.ivLogo);
        shoppingOrder.getState();

        // Visibility is set on every bind because a recycled holder may still carry another row's
        // state. Here the logistics text is always shown, and the confirm and state texts are
        // always hidden.
        holder.tvLogistics.setVisibility(View.VISIBLE);
        holder.tvConfirmGoods.setVisibility(View.GONE);
        holder.tvBisinessState.setVisibility(View.GONE);
        holder.tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is looked up again at click time from mList using the bound position
                // i, and its id is passed under the mine_order_id extra.
                String id = MineAllAdapter2.this.mList.get(i).getId();
                Intent intent = new Intent(mContext, MineLogisticsInfoActivity.class);
                intent.putExtra("mine_order_id", id);
                mContext.startActivity(intent);
            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra where is set to 12, and id carries the goods SKU id. The order id is
                // only written to the log.
                Intent intent = new Intent(mContext, VueCommonActivity.class);
                intent.putExtra("where", 12);
                intent.putExtra("id", MineAllAdapter2.this.mList.get(i).getGoodsSkuId());
                LogUtils.d("asddfffff=====" + MineAllAdapter2.this.mList.get(i).getId());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_mine_order)
        ImageView ivLogo;

        @BindView(R.id.tv_order_name)
        TextView tvOrder;

        @BindView(R.id.tv_order_type)
        TextView tvGoodName;

        @BindView(R.id.tv_order_price)
        TextView tvPrice;

        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;

        @BindView(R.id.tv_view_logistics)
        TextView tvLogistics;

        @BindView(R.id.tv_confirm_goods)
        TextView tvConfirmGoods;

        @BindView(R.id.tv_business_state)
        TextView tvBisinessState;

        /**
         * Row root kept so onBindViewHolder can attach the row-wide click handler.
         */
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from the row through
            // MineAllAdapter2$ViewHolder_ViewBinding, so they are all set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }
}
