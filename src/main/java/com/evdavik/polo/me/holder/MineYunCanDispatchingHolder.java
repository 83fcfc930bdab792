package com.evdavik.polo.me.holder;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * 配送中: a restaurant order row of MineYunCaiOrderAdapter (item_yuncan_order); it binds nothing.
 */
public class MineYunCanDispatchingHolder extends MyRecycleViewYcHolder {

    public MineYunCanDispatchingHolder(@NonNull View itemView) {
        super(itemView);
    }
}
