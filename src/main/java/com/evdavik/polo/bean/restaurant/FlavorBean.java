package com.evdavik.polo.bean.restaurant;

/**
 * One flavour of a good; name is shown in the flavour grid.
 */
public class FlavorBean {
    private String id;
    private String name;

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
}
