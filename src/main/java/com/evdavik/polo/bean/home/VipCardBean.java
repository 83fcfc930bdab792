package com.evdavik.polo.bean.home;

/**
 * One membership card (reply of getVip): the card's name and logo.
 */
public class VipCardBean {
    private String name;
    private String logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
