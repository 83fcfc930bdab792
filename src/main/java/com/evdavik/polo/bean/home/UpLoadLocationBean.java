/*
 * Holds a user id and three place names as strings, each null until set and returned by its getter
 * exactly as its setter stored it. No coordinates are carried, so the place is known only by name,
 * and nothing here derives one name from another.
 */
package com.evdavik.polo.bean.home;

/**
 * Request body of upLoadLocatioin: the user and the located city, province and district.
 */
public class UpLoadLocationBean {
    private String userId;
    private String city;
    private String province;
    private String district;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
