package com.evdavik.polo.me.bean;

/**
 * Request body of mysecOrder: type picks the order list of the tab (0 = all), takeOutOrigin "3".
 */
public class YcOrder {
    private int type;
    private String memberId;
    private String takeOutOrigin;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTakeOutOrigin() {
        return takeOutOrigin;
    }

    public void setTakeOutOrigin(String takeOutOrigin) {
        this.takeOutOrigin = takeOutOrigin;
    }
}
