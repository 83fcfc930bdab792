package com.evdavik.polo.me.bean;

/**
 * One row of the restaurant order list adapter; type (1, 2 or 3) picks the row holder.
 */
public class MineYcBean {
    public int type;
}
