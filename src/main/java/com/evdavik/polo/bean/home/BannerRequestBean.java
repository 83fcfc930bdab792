/*
 * Three int properties for a banner query. Each defaults to 0 when not set, so an unset pageSize,
 * status or type reads the same as an explicit 0.
 */
package com.evdavik.polo.bean.home;

/**
 * Request body of getBanners.
 */
public class BannerRequestBean {
    private int pageSize;
    private int status;
    private int type;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
