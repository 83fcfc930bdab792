/*
 * Carries one id string through a plain getter and setter.
 */
package com.evdavik.polo.bean.restaurant;

public class TypeOfUseRequestBean {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
