/*
 * Shows auction entries in a RecyclerView and picks a holder class from each entry's type field.
 * getItemViewType returns that type, and onCreateViewHolder maps 1, 2 and 3 to the waiting, me and
 * sign holders, all inflated from the same item_mine_auction_all layout. onBindViewHolder lets the
 * holder fill itself through bindHolder. Tapping any row opens MineAuctionOrderDetailActivity with
 * no extras.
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
import com.evdavik.polo.me.MineAuctionOrderDetailActivity;
import com.evdavik.polo.me.bean.MineAuctionBean;
import com.evdavik.polo.me.holder.MineAuctionMeHolder;
import com.evdavik.polo.me.holder.MineAuctionSignHolder;
import com.evdavik.polo.me.holder.MineAuctionWaitingHolder;
import com.evdavik.polo.me.holder.MyRecycleViewAuctionHolder;

import java.util.ArrayList;
import java.util.List;

public class MineAuctionAdapter extends RecyclerView.Adapter<MyRecycleViewAuctionHolder> {

    /**
     * Owned by the adapter and starts empty. setData appends to it, so entries build up across
     * calls instead of being replaced.
     */
    private List<MineAuctionBean> mList = new ArrayList<>();

    private Context mContext;

    private LayoutInflater mInflater;

    public MineAuctionAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(List<MineAuctionBean> list) {
        this.mList.addAll(list);
    }
    @NonNull
    @Override
    public MyRecycleViewAuctionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyRecycleViewAuctionHolder holder = null;

        // viewType is the value getItemViewType returned for the position, so an entry's type
        // decides its holder class while the layout stays the same.
        switch (viewType) {
            case 1:
                holder = new MineAuctionWaitingHolder(mInflater.inflate(R.layout.item_mine_auction_all, parent, false));
                break;
            case 2:
                holder = new MineAuctionMeHolder(mInflater.inflate(R.layout.item_mine_auction_all, parent, false));
                break;
            case 3:
                holder = new MineAuctionSignHolder(mInflater.inflate(R.layout.item_mine_auction_all, parent, false));
                break;
            default:
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecycleViewAuctionHolder holder, int position) {

        MineAuctionBean bean = mList.get(position);
        // bindHolder is reached through the MyRecycleViewAuctionHolder type, so each holder class
        // decides how the bean fills the shared layout.
        holder.bindHolder(bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MineAuctionOrderDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an entry with type 2 gets a MineAuctionMeHolder, and RecyclerView reuses
        // that holder only for other type-2 entries.
        return mList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
