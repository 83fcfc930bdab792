package com.evdavik.polo.bean;

import java.util.List;

/**
 * Reply data of getNearShop: one page of restaurants.
 */
public class RestaurantBackDataBean {
    private List<RestaurantBackBean> list;

    public List<RestaurantBackBean> getList() {
        return list;
    }

    public void setList(List<RestaurantBackBean> list) {
        this.list = list;
    }
}
