/*
 * Holds an order string and a reqPath string, each exposed through a plain getter and setter that
 * apply no checks.
 */
package com.evdavik.polo.bean.mine;

public class RechargeBackBean {
    String order;
    String reqPath;

    public String getReqPath() {
        return reqPath;
    }

    public void setReqPath(String reqPath) {
        this.reqPath = reqPath;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
