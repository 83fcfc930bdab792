/*
 * Holds only the latitude and longitude, both as strings, with a getter and setter for each; an
 * unset coordinate stays null.
 */
package com.evdavik.polo.bean;

/**
 * Request body of getRecommentGood: the search position.
 */
public class RecommendGood {
    private String latitude;
    private String longitude;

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
