/*
 * Wraps one restaurant id string with a plain setter and getter, without validation.
 */
package com.evdavik.polo.bean;

public class RestaurantRequestBean {
    String restaurantId;

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }
}
