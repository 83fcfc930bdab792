/*
 * Groups a payment's user, order, amount, method, password and voucher value as mutable properties
 * that are stored without checks.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * Request body of payMethod: amount as "0.00" text, method key, hashed trade password
 * and the voucher money used (integral).
 */
public class PayRequestBean {
    private String userId;
    private String orderId;
    /**
     * Stored as text, so the two-decimal form is built before the setter, e.g.
     * String.format("%.2f", 12.5) gives "12.50", though under a locale with a decimal comma it
     * gives "12,50".
     */
    private String money;
    private int payMethod;
    private String password;
    /**
     * Unlike money this is a double, so the two amounts have different types and combining them
     * needs one converted first.
     */
    private double integral;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }
}
