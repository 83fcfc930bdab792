package com.evdavik.polo.bean.restaurant;

/**
 * One dining type of a restaurant: its name and key.
 */
public class TypeOfUseBean {
    private String name;
    private int key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
