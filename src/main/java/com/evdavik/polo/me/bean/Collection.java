/*
 * Two text fields with plain accessors; because type is text, it goes out in JSON as a quoted "1"
 * or "3", not as a number.
 */
package com.evdavik.polo.me.bean;

/**
 * Request body of getUserCollection: type "1" = shops, "3" = mall goods.
 */
public class Collection {
    private String userId;
    private String type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
