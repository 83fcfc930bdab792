package com.evdavik.polo.bean;

/**
 * Reply data of login: the session token, user id and phone, the trade-password flag as text,
 * and the app version with its download address.
 */
public class Login {
    private String accessToken;
    private String userId;
    private String mobile;
    private String tradPassword;
    private String updateUrl;
    private String version;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTradPassword() {
        return tradPassword;
    }

    public void setTradPassword(String tradPassword) {
        this.tradPassword = tradPassword;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
