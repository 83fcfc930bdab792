/*
 * Carries the user and restaurant ids of a coupon request as two mutable strings, unvalidated and
 * null until set.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * Request body of getYhq.
 */
public class YhqRequestBean {
    private String userId;
    private String restaurantId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }
}
