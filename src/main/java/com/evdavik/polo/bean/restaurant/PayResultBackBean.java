/*
 * Holds an order's payment and order status codes, its number, creation time and amount, each
 * returned as its setter stored it.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * Reply data of getOrderDetails for the payment result screen.
 */
public class PayResultBackBean {
    /**
     * payStatus and orderStatus are separate int codes, both 0 when absent, so a status of 0
     * cannot be told from a missing one.
     */
    private int payStatus;
    private int orderStatus;
    private String orderNum;
    /**
     * Kept as text and never parsed here, so any date handling is up to the reader.
     */
    private String createTime;
    /**
     * A primitive double, reading 0.0 when absent, so a zero amount and a missing one look the
     * same.
     */
    private double orderRealMoney;

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getOrderRealMoney() {
        return orderRealMoney;
    }

    public void setOrderRealMoney(double orderRealMoney) {
        this.orderRealMoney = orderRealMoney;
    }
}
