package com.evdavik.polo.me.holder;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * 全部: a restaurant order row of MineYunCaiOrderAdapter (item_yuncan_order); it binds nothing.
 */
public class MineYunCanAllHolder extends MyRecycleViewYcHolder {

    public MineYunCanAllHolder(@NonNull View itemView) {
        super(itemView);
    }
}
