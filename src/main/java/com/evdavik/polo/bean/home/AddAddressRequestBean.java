/*
 * Collects every value of an address form as mutable properties: text for ids, names, phone and
 * coordinates, and int for the flag-like fields. Each setter stores its value and each getter
 * returns it unchanged. Nothing here requires any field to be set or any order of calls, so a
 * half-filled instance is as valid to this class as a full one.
 */
package com.evdavik.polo.bean.home;

/**
 * Request body of addNewAddress and updateMemAddress. provinceId, cityId and areaId carry
 * the place names of the picked position; addresslat/addresslng are decimal degrees as text.
 */
public class AddAddressRequestBean {
    private String id;
    private String userId;
    private String address;
    private String addressee;
    private String detailed;
    /**
     * Int fields default to 0 when never set, so an unset sex, isDefault or isdell is
     * indistinguishable from an explicit 0.
     */
    private int sex;
    private int isDefault;
    private String phone;
    /**
     * Typed as String, like cityId and areaId. The class accepts any text here and never checks
     * what form it takes.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Coordinates are text, so their precision and decimal mark are whatever the caller formatted.
     * For example, a value built under a locale that writes commas is stored with the comma as is.
     */
    private String addresslat;
    private String addresslng;
    /**
     * Its accessors getIsdell and setIsdell use the same lower-case spelling. Renaming the
     * property means changing all three together so the names stay consistent.
     */
    private int isdell;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAddresslat() {
        return addresslat;
    }

    public void setAddresslat(String addresslat) {
        this.addresslat = addresslat;
    }

    public String getAddresslng() {
        return addresslng;
    }

    public void setAddresslng(String addresslng) {
        this.addresslng = addresslng;
    }

    public int getIsdell() {
        return isdell;
    }

    public void setIsdell(int isdell) {
        this.isdell = isdell;
    }
}
