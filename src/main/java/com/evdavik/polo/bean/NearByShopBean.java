/*
 * A plain holder for the home-list query, filled through setters and sent as one request body.
 */
package com.evdavik.polo.bean;

/**
 * Request body of getNearShop for the home list: position, filter, sort key, page and order
 * (order is set only for the monthly_sale and scores sorts).
 */
public class NearByShopBean {
    /**
     * Coordinates travel as strings, exactly as the caller formats them.
     */
    private String latitude;
    private String longitude;
    private String screen;
    private String sort;
    /**
     * Unset page fields go out as 0, since an int field always carries a number.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Unlike the int page fields, an unset order stays null.
     */
    private String order;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
