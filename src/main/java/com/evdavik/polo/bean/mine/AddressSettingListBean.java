/*
 * Holds one stored address as text values plus two int flags, each returned by its getter exactly
 * as its setter stored it. It shares id, address, detailed, phone, addressee, sex, isDefault and
 * both coordinates with AddAddressRequestBean. It adds member, and it lacks userId, the place
 * names and isdell.
 */
package com.evdavik.polo.bean.mine;

/**
 * One saved delivery address. member stands in for addressee when that is null;
 * sex 1 = man, 0 = woman; isDefault 1 = default address.
 */
public class AddressSettingListBean {
    private String id;
    private String address;
    private String detailed;
    private String phone;
    private String addressee;
    /**
     * getAddressee does not apply the fallback to member; it returns the stored value, null
     * included, so the reader has to make that choice.
     */
    private String member;
    /**
     * Any int is accepted, so a value other than the two documented ones reaches the reader
     * unchanged, and an unset sex reads 0.
     */
    private int sex;
    private int isDefault;
    private String addresslat;
    private String addresslng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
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
}
