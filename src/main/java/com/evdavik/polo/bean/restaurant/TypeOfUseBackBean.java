/*
 * Wraps a list of TypeOfUseBean items under restaurantTypeList; the getter returns the stored list
 * itself, which is null until set.
 */
package com.evdavik.polo.bean.restaurant;

import java.util.List;

public class TypeOfUseBackBean {
   List<TypeOfUseBean> restaurantTypeList;

    public void setRestaurantTypeList(List<TypeOfUseBean> restaurantTypeList) {
        this.restaurantTypeList = restaurantTypeList;
    }

    public List<TypeOfUseBean> getRestaurantTypeList() {
        return restaurantTypeList;
    }
}
