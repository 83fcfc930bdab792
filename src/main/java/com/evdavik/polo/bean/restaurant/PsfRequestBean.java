/*
 * Names a restaurant and a delivery address by id: two strings that are null until set, which the
 * class neither checks nor links.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * Request body of getPsf (delivery fee).
 */
public class PsfRequestBean {
    private String restaurantId;
    private String addressId;

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
