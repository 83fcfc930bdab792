package com.evdavik.polo.bean.restaurant;

/**
 * Reply data of getRestaurantInfo: the shop's logo and name.
 */
public class RestaurantInfoBackBean {
    private String logo;
    private String name;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
