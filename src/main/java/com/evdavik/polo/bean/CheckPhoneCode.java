package com.evdavik.polo.bean;

/**
 * Request body of checkPhoneCode: the phone number and the SMS code typed for it.
 */
public class CheckPhoneCode {
    private String phone;
    private String phoneCode;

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
}
