/*
 * Holds one address as six strings and two int flags, each set and read through a plain setter and
 * getter with no checks. It has fewer fields than AddAddressRequestBean and lacks sex, the place
 * names and the coordinates, so moving data between the two means filling those separately.
 */
package com.evdavik.polo.bean.mine;

/**
 * Request body of addMineAddress and updateMemAddress from the older address editor.
 */
public class AddressSetting {
    private String id;
    private String userId;
    private String addressee;
    private String phone;
    private String address;
    private String detailed;
    /**
     * isDefault and isdell are ints, not booleans, so any value fits and an unset one reads 0.
     */
    private int isDefault;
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

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsdell() {
        return isdell;
    }

    public void setIsdell(int isdell) {
        this.isdell = isdell;
    }
}
