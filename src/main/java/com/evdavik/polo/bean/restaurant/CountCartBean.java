package com.evdavik.polo.bean.restaurant;

/**
 * Reply data of cartCount: number of items and total price.
 */
public class CountCartBean {
    private int countNum;
    private double countPrice;

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public double getCountPrice() {
        return countPrice;
    }

    public void setCountPrice(double countPrice) {
        this.countPrice = countPrice;
    }
}
