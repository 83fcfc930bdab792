/*
 * Bundles a search position and a name as three text properties. The coordinates stay strings, so
 * their number format is fixed by whoever calls the setters, and nothing here parses or checks
 * them.
 */
package com.evdavik.polo.bean;

/**
 * Request body of getNearbyRestaurantList: position and the name searched for.
 */
public class SearchHotBean {
    private String latitude;
    private String longitude;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
