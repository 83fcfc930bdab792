/*
 * Pairs one string key with one CartDetailInnerBean value, shaped like a single map entry; both
 * stay null until their setters run.
 */
package com.evdavik.polo.bean.restaurant;

public class CartDetailOuterBean {
    String key;
    CartDetailInnerBean values;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValues(CartDetailInnerBean values) {
        this.values = values;
    }

    public CartDetailInnerBean getValues() {
        return values;
    }

    public String getKey() {
        return key;
    }
}
