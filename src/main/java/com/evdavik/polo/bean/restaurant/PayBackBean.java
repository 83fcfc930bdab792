/*
 * Holds an order string and a reqPath string, each exposed through a plain setter and getter that
 * apply no checks.
 */
package com.evdavik.polo.bean.restaurant;

public class PayBackBean {
    String order;
    String reqPath;

    public void setOrder(String order) {
        this.order = order;
    }

    public void setReqPath(String reqPath) {
        this.reqPath = reqPath;
    }

    public String getOrder() {
        return order;
    }

    public String getReqPath() {
        return reqPath;
    }
}
