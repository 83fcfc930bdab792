/*
 * Describes one change to a cart line: which user, restaurant and food, by how much, and which
 * order, specification and flavour. All ids are strings stored unchanged; only num is numeric.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * Request body of addGoodToCart: num is +1 or -1.
 */
public class AddCartRequestBean {
    private String userId;
    private String restaurantId;
    private String foodId;
    /**
     * Nothing limits num to the documented steps. Any int is stored, and an unset num reads 0, a
     * change of nothing.
     */
    private int num;
    private String orderId;
    /**
     * Null until set, so a request built without choosing a specification or flavour carries null
     * for these two ids.
     */
    private String specificationsId;
    private String flavorId;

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

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSpecificationsId() {
        return specificationsId;
    }

    public void setSpecificationsId(String specificationsId) {
        this.specificationsId = specificationsId;
    }

    public String getFlavorId() {
        return flavorId;
    }

    public void setFlavorId(String flavorId) {
        this.flavorId = flavorId;
    }
}
