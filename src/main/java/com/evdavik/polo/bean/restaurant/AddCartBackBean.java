package com.evdavik.polo.bean.restaurant;

/**
 * Reply data of addGoodToCart: cart count and total, and this good's new count.
 */
public class AddCartBackBean {
    private int count;
    private double price;
    private int foodNum;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getFoodNum() {
        return foodNum;
    }

    public void setFoodNum(int foodNum) {
        this.foodNum = foodNum;
    }
}
