/*
 * A RecyclerView adapter that shows one line of order text for each PopInfoBean.
 * onCreateViewHolder inflates item_pop_info and binds its text view once per holder.
 * onBindViewHolder then only writes the order info for the given position. getItemCount follows
 * the list's current size.
 */
package com.evdavik.polo.adapter;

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
import com.evdavik.polo.bean.PopInfoBean;

import java.util.List;

public class PopInfoAdapter extends RecyclerView.Adapter<PopInfoAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The caller's list, kept by reference. After changing it, the caller must notify the adapter
     * before rows update.
     */
    private List<PopInfoBean> mList;

    public PopInfoAdapter(Context mContext, List<PopInfoBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Creates a new row only when RecyclerView has no holder to reuse, so ButterKnife binding
        // runs once per holder, not per position.
        View view = mInflater.inflate(R.layout.item_pop_info, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is supplied by RecyclerView and lies between 0 and getItemCount() minus 1.
        PopInfoBean bean = mList.get(position);
        holder.tvOrderInfo.setText(bean.getOrderInfo());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's text view, found once in the constructor. RecyclerView then reuses the
     * holder for different positions.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_order_info)
        TextView tvOrderInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
