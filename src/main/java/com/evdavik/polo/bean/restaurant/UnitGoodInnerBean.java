package com.evdavik.polo.bean.restaurant;

import java.util.List;

/**
 * One good of a menu group (the values of a UnitGoodOuterBean). fl is 0 when the good
 * has flavours, -1 when not; num is how many are in the cart; count is the monthly sales.
 */
public class UnitGoodInnerBean {
    private String id;
    private String name;
    private double unit_price;
    private int num;
    private int fl;
    private int count;
    private String image_url;
    private List<FlavorBean> foodFlavors;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getFl() {
        return fl;
    }

    public void setFl(int fl) {
        this.fl = fl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public List<FlavorBean> getFoodFlavors() {
        return foodFlavors;
    }

    public void setFoodFlavors(List<FlavorBean> foodFlavors) {
        this.foodFlavors = foodFlavors;
    }
}
