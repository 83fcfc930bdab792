package com.evdavik.polo.bean;

/**
 * A start-up advert: its title, picture address and the page it opens. Built from the reply or
 * from the stored ad lists, never parsed directly.
 */
public class ADBean {
    private String title;
    private String imgUrl;
    private String contentUrl;

    public ADBean(String title, String imgUrl, String contentUrl) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.contentUrl = contentUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
