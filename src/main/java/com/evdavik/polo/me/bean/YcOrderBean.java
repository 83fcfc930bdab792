package com.evdavik.polo.me.bean;

/**
 * A restaurant order as the booking adapter sees it: only its dishes are used.
 */
public class YcOrderBean {

    /**
     * One dish of the order; type is the row's view type.
     */
    public static class FoodlistBean {
        private String foodName;
        private int foodNum;

        public int type;

        public String getFoodName() {
            return foodName;
        }

        public int getFoodNum() {
            return foodNum;
        }
    }
}
