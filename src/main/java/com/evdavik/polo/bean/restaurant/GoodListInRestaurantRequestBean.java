/*
 * Adds groupId to the three ids that CountCartRequestBean carries: user, restaurant and order. All
 * four are strings, null until set and returned unchanged, so asking for another group only takes
 * a different groupId on an otherwise equal request.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * Request body of getGoodByClass: the goods of one menu group.
 */
public class GoodListInRestaurantRequestBean {
    private String userId;
    private String restaurantId;
    private String groupId;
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
