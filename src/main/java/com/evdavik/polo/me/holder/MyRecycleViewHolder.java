package com.evdavik.polo.me.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evdavik.polo.me.bean.MineAllBean;

/**
 * Base of the mall order row holders used by MineAllAdapter. The constructor binds the subclass's
 * @BindView fields (through its _ViewBinding), so subclasses need not bind themselves.
 */
public abstract class MyRecycleViewHolder extends RecyclerView.ViewHolder {

    protected Context mContext;

    public MyRecycleViewHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindHolder(MineAllBean b);
}
