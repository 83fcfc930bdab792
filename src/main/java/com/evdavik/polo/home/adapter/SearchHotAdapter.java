/*
 * Renders restaurant entries from RecommendeDishesBean.ListBean items in a RecyclerView. Each row
 * shows a logo loaded by Glide with a placeholder, the name, contact, phone, distance, opening
 * hours and environment. Tapping a row opens RestaurantActivity with the entry's id, name and logo
 * as extras. The constructor keeps the caller's list reference, so the row count and contents
 * follow that list at bind time.
 */
package com.evdavik.polo.home.adapter;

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
import com.evdavik.polo.activity.RestaurantActivity;
import com.evdavik.polo.bean.RecommendeDishesBean;

import java.util.List;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.ViewHolder> {
    private Context mContext;
    private List<RecommendeDishesBean.ListBean> mList;
    private LayoutInflater mInflater;

    public SearchHotAdapter(Context mContext, List<RecommendeDishesBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The inflater is created once from the constructor's context and reused by every
        // onCreateViewHolder call.
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public SearchHotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        View view = mInflater.inflate(R.layout.item_home_hot_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHotAdapter.ViewHolder holder, int position) {
        // listBean is final so the click listener below can capture it. Every bind installs a
        // fresh listener, so a recycled row opens its current item.
        final RecommendeDishesBean.ListBean listBean = mList.get(position);
        Glide.with(mContext).load(listBean.getLogo()).placeholder(R.mipmap.r_moren).into(holder.ivLogo);
        holder.tvFoodName.setText(listBean.getName());
        holder.tvContacts.setText(listBean.getLinkman());
        holder.tvContactsPhone.setText(listBean.getPhone());
        // The area value sits between a prefix and an "m" suffix; for example, 350 is shown as
        // 350m after the prefix.
        holder.tvDistance.setText("距离:" + listBean.getArea() + "m");
        // Opening and end hours are joined with a hyphen; for example, 09:00 and 21:00 give
        // 09:00-21:00.
        holder.tvBusinessTime.setText("营业时间:" + listBean.getOpeningHours() + "-" + listBean.getEndHours());
        holder.tvEnvironment.setText("环境:" + listBean.getEnvironment());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RestaurantActivity.class);
                intent.putExtra("restaurantId", listBean.getId());
                intent.putExtra("rname", listBean.getName());
                intent.putExtra("rlogo", listBean.getLogo());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The size is read live from the list, so the caller must notify the adapter after
        // changing that list.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_contacts)
        TextView tvContacts;
        @BindView(R.id.tv_contacts_phone)
        TextView tvContactsPhone;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_business_time)
        TextView tvBusinessTime;
        @BindView(R.id.tv_environment)
        TextView tvEnvironment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // view keeps itemView so onBindViewHolder can put a click listener on the whole row.
            view = itemView;
        }
    }
}
