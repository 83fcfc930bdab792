/*
 * Pairs a dish name with its restaurant's id and name as three strings. The id and the name are
 * held separately with nothing here keeping them consistent, so both must be set from the same
 * source.
 */
package com.evdavik.polo.bean.home;

/**
 * One dish of today's recommendations (reply of getRecommentGood).
 */
public class RecommendGoodBean {
    private String foodName;
    private String restaurantId;
    private String restaurantName;

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }
}
