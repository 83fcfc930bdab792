/*
 * Carries one id string through a plain setter and getter.
 */
package com.evdavik.polo.bean.mine;

public class YeRequestBean {
    String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
