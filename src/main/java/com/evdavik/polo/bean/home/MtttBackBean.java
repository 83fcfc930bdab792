/*
 * Carries one article's display values as mutable properties, each returned by its getter exactly
 * as its setter stored it.
 */
package com.evdavik.polo.bean.home;

/**
 * One headline article (reply of getMttt).
 */
public class MtttBackBean {
    private String id;
    private String title;
    private String titleImage;
    private String createUser;
    /**
     * Primitive int, so a missing count reads 0, and no count above Integer.MAX_VALUE fits.
     */
    private int readNum;
    /**
     * Kept as text and never parsed into a date here, so formatting or comparing times is up to
     * the reader.
     */
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
