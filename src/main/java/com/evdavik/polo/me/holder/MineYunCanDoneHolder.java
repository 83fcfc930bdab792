package com.evdavik.polo.me.holder;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * 已完成: a restaurant order row of MineYunCaiOrderAdapter (item_yuncan_order); it binds nothing.
 */
public class MineYunCanDoneHolder extends MyRecycleViewYcHolder {

    public MineYunCanDoneHolder(@NonNull View itemView) {
        super(itemView);
    }
}
