/*
 * Holds the four values of the password-reset request as plain fields, each read and set through
 * its own getter and setter.
 */
package com.evdavik.polo.bean;

/**
 * Request body of forgetPassword: phone, SMS code and the new password twice (hashed).
 */
public class ForgetPassword {
    private String mobile;
    private String validateCode;
    private String password;
    /**
     * Sent next to password; nothing here compares the two, so any mismatch is left to whoever
     * fills or receives the object.
     */
    private String confirmPassword;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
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
}
