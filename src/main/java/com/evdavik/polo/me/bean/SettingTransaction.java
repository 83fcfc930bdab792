/*
 * Six text fields with plain accessors. The setters store passwords exactly as given, so any
 * hashing has to happen before they are called. fl is text and goes out as a quoted value.
 */
package com.evdavik.polo.me.bean;

/**
 * Request body of updateTradePassword: hashed old and new trade passwords, SMS code, fl "0".
 */
public class SettingTransaction {
    private String userId;
    private String phone;
    /**
     * phoneCode and phone are separate keys, both set by the caller.
     */
    private String phoneCode;
    private String oldPassword;
    private String newPassword;
    private String fl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }
}
