/*
 * Shows orders in one RecyclerView, using a different holder for each order state. getItemViewType
 * reads each bean's type, and onCreateViewHolder maps types 1, 2 and 3 to the wait, logistics and
 * done holders, all over the same row layout. onBindViewHolder then lets the holder fill itself
 * from its bean. Tapping any row opens MineOrderDetailActivity.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdavik.polo.R;
import com.evdavik.polo.me.MineOrderDetailActivity;
import com.evdavik.polo.me.bean.MineAllBean;
import com.evdavik.polo.me.holder.MineOrderDoneHolder;
import com.evdavik.polo.me.holder.MineOrderLogisticsHolder;
import com.evdavik.polo.me.holder.MineOrderWaitHolder;
import com.evdavik.polo.me.holder.MyRecycleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MineAllAdapter extends RecyclerView.Adapter<MyRecycleViewHolder> {

    private Context mContext;
    /**
     * Starts empty and grows only through setData.
     */
    private List<MineAllBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;

    public MineAllAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<MineAllBean> list) {
        // Appends to the list instead of replacing it and does not notify the adapter, so new rows
        // appear only after the caller calls a notify method.
        mList.addAll(list);
    }


    @NonNull
    @Override
    public MyRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MyRecycleViewHolder myRecycleViewHolder=null;
        // i is the value from getItemViewType. A type other than 1, 2 or 3 reaches the final
        // return with the holder still null.
        switch (i) {
            case 1:
                View view = mInflater.inflate(R.layout.item_mine_all, viewGroup, false);
                return myRecycleViewHolder = new MineOrderWaitHolder(view);
            case 2:
                View view1 = mInflater.inflate(R.layout.item_mine_all, viewGroup, false);
                return myRecycleViewHolder = new MineOrderLogisticsHolder(view1);
            case 3:
                View view3 = mInflater.inflate(R.layout.item_mine_all, viewGroup, false);
                return myRecycleViewHolder = new MineOrderDoneHolder(view3);
        }
        return myRecycleViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecycleViewHolder myRecycleViewHolder, int i) {
        myRecycleViewHolder.bindHolder(mList.get(i));
        // This listener is set after bindHolder, so it replaces any row click listener the holder
        // set.
        myRecycleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so the detail screen is not told which order was
                // tapped.
                Intent intent = new Intent(mContext, MineOrderDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type has to be 1, 2 or 3 for onCreateViewHolder to build a holder.
        return mList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
