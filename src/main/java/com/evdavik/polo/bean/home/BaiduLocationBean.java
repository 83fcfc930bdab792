/*
 * Holds one found place as five text parts and two double coordinates, each stored and returned
 * unchanged. It implements Serializable without declaring serialVersionUID, so Java derives that
 * id from the class's shape. Adding, removing or retyping a field therefore makes copies
 * serialized earlier unreadable.
 */
package com.evdavik.polo.bean.home;

import java.io.Serializable;

/**
 * A place found by the map search; it travels back to the address form as an intent extra,
 * hence Serializable. lang is the longitude.
 */
public class BaiduLocationBean implements Serializable {
    private String address;
    private String name;
    private String province;
    private String city;
    private String district;
    /**
     * Primitive doubles read 0.0 when never set, which looks like a real position, so an unset
     * place cannot be told from one at latitude and longitude zero.
     */
    private double lat;
    private double lang;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLang() {
        return lang;
    }

    public void setLang(double lang) {
        this.lang = lang;
    }
}
