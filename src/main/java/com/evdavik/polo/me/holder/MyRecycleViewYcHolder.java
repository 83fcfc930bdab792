package com.evdavik.polo.me.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the restaurant order row holders used by MineYunCaiOrderAdapter.
 */
public class MyRecycleViewYcHolder extends RecyclerView.ViewHolder {

    public MyRecycleViewYcHolder(@NonNull View itemView) {
        super(itemView);
    }
}
