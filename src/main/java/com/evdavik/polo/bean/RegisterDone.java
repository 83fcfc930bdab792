/*
 * Holds the five text values of a registration as mutable properties, each set and read through a
 * plain setter and getter pair with no checks or conversion.
 */
package com.evdavik.polo.bean;

/**
 * Request body of register: phone, hashed password twice and the (empty) WeChat/QQ union ids.
 */
public class RegisterDone {
    private String mobile;
    private String password;
    /**
     * Kept as its own field beside password. Nothing here compares the two, so whether they match
     * is left to whoever fills or reads the object.
     */
    private String confirmPassword;
    private String wxUnionId;
    private String qqUnionId;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getWxUnionId() {
        return wxUnionId;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }

    public String getQqUnionId() {
        return qqUnionId;
    }

    public void setQqUnionId(String qqUnionId) {
        this.qqUnionId = qqUnionId;
    }
}
