package com.evdavik.polo.bean;

/**
 * One row of the message list, built on the device.
 */
public class PopInfoBean {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
