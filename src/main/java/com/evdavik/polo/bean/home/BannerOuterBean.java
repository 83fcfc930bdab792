package com.evdavik.polo.bean.home;

import java.util.List;

/**
 * Reply data of getBanners: the banner pictures of the home slider.
 */
public class BannerOuterBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One banner: picture, id, and isJump (0 = opens the balance screen).
     */
    public static class ListBean {
        private String id;
        private String picUrl;
        private int isJump;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getIsJump() {
            return isJump;
        }

        public void setIsJump(int isJump) {
            this.isJump = isJump;
        }
    }
}
