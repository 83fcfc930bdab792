package com.evdavik.polo.bean;

/**
 * One menu group of a restaurant (reply of getClassGood); name is shown in the group list.
 */
public class RestaurantClassBackBean {
    private String id;
    private String restaurantId;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
