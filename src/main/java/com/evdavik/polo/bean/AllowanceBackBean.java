/*
 * Holds one restaurantVoucher amount as a double, read and written through a plain getter and
 * setter.
 */
package com.evdavik.polo.bean;

public class AllowanceBackBean {
    double restaurantVoucher;

    public double getRestaurantVoucher() {
        return restaurantVoucher;
    }

    public void setRestaurantVoucher(double restaurantVoucher) {
        this.restaurantVoucher = restaurantVoucher;
    }
}
