/*
 * Carries a single user id string, set and read through plain accessors.
 */
package com.evdavik.polo.bean;

public class AllowanceBean {
    String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
