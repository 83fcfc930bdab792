/*
 * Holds the balance as a double, the two switches as ints and the withdrawal fields as text, each
 * with a plain getter and setter. A reply that lacks a switch leaves it at 0, the same as an
 * explicit 0.
 */
package com.evdavik.polo.me.bean;

/**
 * Reply data of getYe (balance, and 0 = hide recharge / withdraw) and request body of
 * putForward (withdrawal).
 */
public class Balance {
    private double balance;
    private int isRecharge;
    private int isPutForward;
    private String userId;
    /**
     * The amount stays text, so the user's input is sent without being rounded through a double.
     */
    private String money;
    private String bankId;
    private String type;
    /**
     * Stored as given; nothing here hashes or hides it.
     */
    private String password;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }

    public int getIsPutForward() {
        return isPutForward;
    }

    public void setIsPutForward(int isPutForward) {
        this.isPutForward = isPutForward;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
