/*
 * Holds a total price as a double and a list of keyed entries, each pairing a key with a
 * CartDetailInnerBean; the getters return the stored references directly, so null until set.
 */
package com.evdavik.polo.bean.restaurant;

import java.util.List;

public class CartDetailBackBean {
   double tatolPrice;
   List<CartDetailOuterBean> foodList;

    public void setTatolPrice(double tatolPrice) {
        this.tatolPrice = tatolPrice;
    }

    public double getTatolPrice() {
        return tatolPrice;
    }

    public void setFoodList(List<CartDetailOuterBean> foodList) {
        this.foodList = foodList;
    }

    public List<CartDetailOuterBean> getFoodList() {
        return foodList;
    }
}
