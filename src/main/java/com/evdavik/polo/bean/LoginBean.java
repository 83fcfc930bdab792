/*
 * LoginActivity.login() sets both fields, and Gson turns the object into the JSON body with the
 * keys mobile and password.
 */
package com.evdavik.polo.bean;

/**
 * Request body of login: phone and hashed password.
 */
public class LoginBean {
    private String mobile;
    private String password;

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
}
