/*
 * Shows MineYcBean entries in a RecyclerView and chooses a holder class from each bean's type
 * field. getItemViewType returns that type, and onCreateViewHolder maps 1, 2 and 3 to the all,
 * dispatching and done holders, each inflated from item_yuncan_order. Entries arrive through
 * setData, which appends them to an internal list that the count and type lookups read.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evdavik.polo.R;
import com.evdavik.polo.me.bean.MineYcBean;
import com.evdavik.polo.me.holder.MineYunCanAllHolder;
import com.evdavik.polo.me.holder.MineYunCanDispatchingHolder;
import com.evdavik.polo.me.holder.MineYunCanDoneHolder;
import com.evdavik.polo.me.holder.MyRecycleViewYcHolder;

import java.util.ArrayList;
import java.util.List;

public class MineYunCaiOrderAdapter extends RecyclerView.Adapter<MyRecycleViewYcHolder> {

    /**
     * Adapter-owned list that starts empty. getItemCount, getItemViewType and onBindViewHolder all
     * index into it, so the position means the same entry in each of them.
     */
    private List<MineYcBean> mList = new ArrayList<>();

    private Context mContext;

    private LayoutInflater mInflater;

    public MineYunCaiOrderAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<MineYcBean> list) {
        this.mList.addAll(list);
    }
    @NonNull
    @Override
    public MyRecycleViewYcHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyRecycleViewYcHolder holder = null;

        // For example, a bean with type 3 becomes a MineYunCanDoneHolder. All three holder classes
        // share the item_yuncan_order layout.
        switch (viewType) {
            case 1:
                holder = new MineYunCanAllHolder(mInflater.inflate(R.layout.item_yuncan_order, parent, false));
                break;
            case 2:
                holder = new MineYunCanDispatchingHolder(mInflater.inflate(R.layout.item_yuncan_order, parent, false));
                break;
            case 3:
                holder = new MineYunCanDoneHolder(mInflater.inflate(R.layout.item_yuncan_order, parent, false));
                break;
            default:
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this before onCreateViewHolder and uses the result to reuse only
        // holders of the same type.
        return mList.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecycleViewYcHolder holder, int position) {
        MineYcBean bean = mList.get(position);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
