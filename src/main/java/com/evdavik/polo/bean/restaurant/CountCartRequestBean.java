/*
 * Three string ids naming a user, a restaurant and an order. Each is null until set, and the class
 * neither requires nor checks any of them, so a request can leave orderId unset.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * Request body of cartCount, cartDetail and clearCart.
 */
public class CountCartRequestBean {
    private String userId;
    private String restaurantId;
    private String orderId;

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
