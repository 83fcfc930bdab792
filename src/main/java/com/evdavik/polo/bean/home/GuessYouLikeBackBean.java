/*
 * Pairs a display name with a restaurant id. Both are plain strings, null until set and returned
 * unchanged by their getters.
 */
package com.evdavik.polo.bean.home;

/**
 * One "guess you like" entry (reply of getGuessYouLike).
 */
public class GuessYouLikeBackBean {
    private String name;
    private String restaurantId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }
}
