package com.evdavik.polo.bean.mine;

/**
 * Request body carrying a user id, an address or order id, or a restaurant id; also the
 * (unread) reply type of the order actions.
 */
public class UserBean {
    private String id;
    private String userId;
    private String restaurantId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
