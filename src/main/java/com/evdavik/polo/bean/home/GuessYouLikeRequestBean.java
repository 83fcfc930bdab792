/*
 * Groups a user id with a position given as latitude and longitude strings. The class never parses
 * or checks them, so their format is set entirely by the caller.
 */
package com.evdavik.polo.bean.home;

/**
 * Request body of getGuessYouLike.
 */
public class GuessYouLikeRequestBean {
    private String userId;
    private String latitude;
    private String longitude;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
