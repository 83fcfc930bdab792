/*
 * Lists food items of an order, one row per `YcOrderBean.FoodlistBean`, using the same row layout
 * as the order list. Binding sets only the food name and the count view. The caller's list is held
 * by reference and only appended to.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.me.bean.YcOrderBean;

import java.util.List;

public class MineYunCaiOrderYuDingAdapter extends RecyclerView.Adapter<MineYunCaiOrderYuDingAdapter.ViewHolder> {
    private Context mContext;
    private List<YcOrderBean.FoodlistBean> mList;
    private LayoutInflater mInflater;


    public MineYunCaiOrderYuDingAdapter(Context context, List<YcOrderBean.FoodlistBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Appends without notifying the adapter. The caller must refresh the adapter afterwards.
     */
    public void setData(List<YcOrderBean.FoodlistBean> data) {
        mList.addAll(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `viewType` is ignored, so every item type inflates the same row layout.
        View view = mInflater.inflate(R.layout.item_yuncan_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        YcOrderBean.FoodlistBean ycOrderBean = mList.get(position);

        holder.tvFoodName.setText(ycOrderBean.getFoodName());
        // The count view shows the "实付：" prefix followed by the quantity; a quantity of 3 shows
        // "实付：3".
        holder.tvCount.setText("实付：" + ycOrderBean.getFoodNum());

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own `type` field. RecyclerView uses this value only to decide which
        // recycled holders can be reused.
        return mList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dish_name)
        TextView tvDishName;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_yun_can_count)
        TextView tvCount;
        @BindView(R.id.tv_yun_can_time)
        TextView tvYunCanTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from `itemView` and throws if an id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
