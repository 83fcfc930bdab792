package com.evdavik.polo.bean.restaurant;

/**
 * One payment method (reply of getPayMethod): key is the method number, type "0"
 * means unavailable (msg then says why), url is its icon.
 */
public class PayMethodBackBean {
    private int key;
    private String name;
    private String type;
    private String msg;
    private String url;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
