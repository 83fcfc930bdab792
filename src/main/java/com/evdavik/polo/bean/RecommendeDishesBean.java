/*
 * Wraps the restaurant search reply as one list of ListBean entries, each a plain set of string
 * fields read through getters. Nothing here fills in defaults, so any field the reply lacks stays
 * null.
 */
package com.evdavik.polo.bean;

import java.util.List;

/**
 * Reply data of getNearbyRestaurantList (search by name): the restaurants found.
 */
public class RecommendeDishesBean {
    /**
     * This is null rather than empty when the reply has no list, so callers must check it before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One restaurant of the search result; area is the distance shown in metres.
     */
    public static class ListBean {
        /**
         * The id is kept as a string, not a number.
         */
        private String id;
        private String name;
        private String logo;
        private String linkman;
        private String phone;
        /**
         * Held as text, so any arithmetic on the distance needs parsing first.
         */
        private String area;
        /**
         * Opening and closing times are kept as the server's strings, and no format is checked
         * here.
         */
        private String openingHours;
        private String endHours;
        private String environment;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getOpeningHours() {
            return openingHours;
        }

        public void setOpeningHours(String openingHours) {
            this.openingHours = openingHours;
        }

        public String getEndHours() {
            return endHours;
        }

        public void setEndHours(String endHours) {
            this.endHours = endHours;
        }

        public String getEnvironment() {
            return environment;
        }

        public void setEnvironment(String environment) {
            this.environment = environment;
        }
    }
}
