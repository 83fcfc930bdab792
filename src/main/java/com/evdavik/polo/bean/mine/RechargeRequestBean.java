package com.evdavik.polo.bean.mine;

/**
 * Request body of recharge: the user and the amount as typed.
 */
public class RechargeRequestBean {
    private String userId;
    private String money;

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
}
