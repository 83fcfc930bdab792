/*
 * A plain holder filled through setters that mirrors NearByShopBean field for field, except that
 * isRecommend replaces order.
 */
package com.evdavik.polo.bean;

/**
 * Request body of getNearShop for the recommended-shop strip: NearByShopBean with isRecommend
 * and without order.
 */
public class NearByShopBean1 {
    /**
     * Being an int, this is always sent, and it is 0 when no setter call was made.
     */
    private int isRecommend;
    /**
     * Coordinates are strings here too, passed on as the caller formats them.
     */
    private String latitude;
    private String longitude;
    private String screen;
    private String sort;
    /**
     * The page fields default to 0 when they are not set.
     */
    private int pageNum;
    private int pageSize;

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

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
}
