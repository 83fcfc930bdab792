/*
 * Carries a restaurant id, named resId rather than restaurantId as in the other requests, plus a
 * position as latitude and longitude strings, each returned unchanged.
 */
package com.evdavik.polo.bean.restaurant;

/**
 * Request body of getRestaurantInfo.
 */
public class RestaurantInfoRequestBean {
    private String resId;
    private String latitude;
    private String longitude;

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
