/*
 * Plain data holder for one restaurant order: ids, shop name and logo, creation time, the
 * realMoney amount, five integer state codes and the list of dishes. Every field has only a getter
 * and a setter, and nothing is checked or derived, so each getter returns exactly what was last
 * set, or the Java default if nothing was set.
 */
package com.evdavik.polo.me.bean;

import java.util.List;

/**
 * One restaurant order of the order lists (reply of mysecOrder).
 */
public class YcOrderBean2 {
    private String id;
    private String restaurantId;
    private String name;
    private String logo;
    private String createTime;
    /**
     * Kept as a double, so decimal amounts such as 0.1 are not exact; round the value when
     * formatting it.
     */
    private double realMoney;
    /**
     * The int codes below read 0 when they were never set, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int status;
    private int type;
    private int examine;
    private int isEvaluate;
    private int takeOutStatus;
    /**
     * Null until set; getFoodList returns this same list object, so a caller's changes to it alter
     * the order.
     */
    private List<FoodListBean> foodList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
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

    public int getExamine() {
        return examine;
    }

    public void setExamine(int examine) {
        this.examine = examine;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public int getTakeOutStatus() {
        return takeOutStatus;
    }

    public void setTakeOutStatus(int takeOutStatus) {
        this.takeOutStatus = takeOutStatus;
    }

    public List<FoodListBean> getFoodList() {
        return foodList;
    }

    public void setFoodList(List<FoodListBean> foodList) {
        this.foodList = foodList;
    }

    /**
     * One dish of the order.
     */
    public static class FoodListBean {
        /**
         * This is a different type from YcOrderBean.FoodlistBean, which has a public type field
         * and no payStatus or foodTotalPrice.
         */
        private String foodName;
        private int foodNum;
        private int payStatus;
        /**
         * Held per dish as a double, so like realMoney it is not exact for decimal values.
         */
        private double foodTotalPrice;

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public int getFoodNum() {
            return foodNum;
        }

        public void setFoodNum(int foodNum) {
            this.foodNum = foodNum;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public double getFoodTotalPrice() {
            return foodTotalPrice;
        }

        public void setFoodTotalPrice(double foodTotalPrice) {
            this.foodTotalPrice = foodTotalPrice;
        }
    }
}
