/*
 * Eight fields with plain accessors: text for ids, names, logo and time, a double price and an int
 * state. When filled by Gson, missing keys leave text null and numbers at 0, so an order without
 * state reads as state 0.
 */
package com.evdavik.polo.me.bean;

/**
 * One mall order of the logistics lists, parsed with Gson from each element of data.
 */
public class ShoppingOrder {
    private String id;
    /**
     * goodsSkuId is kept apart from id; the two are separate keys.
     */
    private String goodsSkuId;
    private String goodsLogo;
    private String businessName;
    private String goodsName;
    /**
     * A double, so a price such as 19.9 is not held exactly and may need rounding for display.
     */
    private double marketRetailPrice;
    /**
     * Kept as the text received; nothing here parses or formats the time.
     */
    private String createTime;
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public void setGoodsLogo(String goodsLogo) {
        this.goodsLogo = goodsLogo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getMarketRetailPrice() {
        return marketRetailPrice;
    }

    public void setMarketRetailPrice(double marketRetailPrice) {
        this.marketRetailPrice = marketRetailPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
