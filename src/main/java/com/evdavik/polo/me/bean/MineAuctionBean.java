package com.evdavik.polo.me.bean;

/**
 * One row of the auction order lists, built on the device; type (1, 2 or 3) picks the row holder.
 */
public class MineAuctionBean {
    private String name;

    public int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
