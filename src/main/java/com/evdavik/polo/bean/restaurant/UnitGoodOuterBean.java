/*
 * Pairs one string key with one UnitGoodInnerBean value, shaped like a map entry; both are null
 * until their setters are called.
 */
package com.evdavik.polo.bean.restaurant;

public class UnitGoodOuterBean {

    String key;
    UnitGoodInnerBean values;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public UnitGoodInnerBean getValues() {
        return values;
    }

    public void setValues(UnitGoodInnerBean values) {
        this.values = values;
    }
}
