/*
 * Holds a response with a message, an integer status and a nested data object carrying one integer
 * recommend value; every field is public.
 */
package com.evdavik.polo.bean;

public class ShopVisibilityCallbackBean {

    /**
     * msg : 获取商家列表成功.
     * status : 0
     * data : {"recommend":0}
     */

    public String msg;
    public int status;
    public DataBean data;

    public static class DataBean {
        /**
         * recommend : 0
         */

        public int recommend;
    }
}
