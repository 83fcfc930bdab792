/*
 * Holds one cart line's id, flavour, name, count, unit price and picture, each returned by its
 * getter as its setter stored it.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * One cart line (the values of a CartDetailOuterBean).
 */
public class CartDetailInnerBean {
    private String id;
    private String flavorId;
    private String name;
    private int num;
    /**
     * A double, so adding prices of several lines can show binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004, unless the sum is rounded for display.
     */
    private double unit_price;
    private String image_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlavorId() {
        return flavorId;
    }

    public void setFlavorId(String flavorId) {
        this.flavorId = flavorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
