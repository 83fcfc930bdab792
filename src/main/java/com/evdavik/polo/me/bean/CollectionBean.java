/*
 * Four fields with plain accessors. name and logo are returned as received. price is a double, so
 * a reply without it reads as 0, and a value like 9.9 is not held exactly.
 */
package com.evdavik.polo.me.bean;

/**
 * One favourite (reply of getUserCollection).
 */
public class CollectionBean {
    private String id;
    private String name;
    private String logo;
    private double price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
