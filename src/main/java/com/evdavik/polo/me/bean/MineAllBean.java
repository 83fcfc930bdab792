/*
 * Holds one record's values: business and goods names, SKU and record ids, counts, prices,
 * postage, integral amounts, state and creation time. Access goes through plain getters and
 * setters that do nothing beyond assignment. Beside these sit a public type field and three
 * constants, TYPE_ONE to TYPE_THREE, with the values 1 to 3. Nothing in the class links type to
 * those constants or checks its value.
 */
package com.evdavik.polo.me.bean;

public class MineAllBean {
    private String businessName;
    private String goodsSkuId;
    private int jfNeedIntegral;
    private int goodsCount;
    private double getPostage;
    /**
     * The field itself is named getPostage, so its accessors come out as getGetPostage and
     * setGetPostage.
     */
    private String createTime;
    private int jfFreeShipping;
    /**
     * The jf amounts are ints while the prices and postage are doubles, so the jf figures hold
     * whole numbers only.
     */
    private int jfPostage;
    private double goodsPrice;
    private String id;
    private int state;
    private String goodsName;
    private String goodsLogo;
    private double marketRetailPrice;
    private String name;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * It is public and has no accessors, unlike the other fields. It starts at 0, which matches
     * none of TYPE_ONE to TYPE_THREE until a caller assigns it.
     */
    public int type;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public int getJfNeedIntegral() {
        return jfNeedIntegral;
    }

    public void setJfNeedIntegral(int jfNeedIntegral) {
        this.jfNeedIntegral = jfNeedIntegral;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getGetPostage() {
        return getPostage;
    }

    public void setGetPostage(double getPostage) {
        this.getPostage = getPostage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getJfFreeShipping() {
        return jfFreeShipping;
    }

    public void setJfFreeShipping(int jfFreeShipping) {
        this.jfFreeShipping = jfFreeShipping;
    }

    public int getJfPostage() {
        return jfPostage;
    }

    public void setJfPostage(int jfPostage) {
        this.jfPostage = jfPostage;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public void setGoodsLogo(String goodsLogo) {
        this.goodsLogo = goodsLogo;
    }

    public double getMarketRetailPrice() {
        return marketRetailPrice;
    }

    public void setMarketRetailPrice(double marketRetailPrice) {
        this.marketRetailPrice = marketRetailPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
