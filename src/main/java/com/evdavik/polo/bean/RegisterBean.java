package com.evdavik.polo.bean;

/**
 * Request body of sendMsgCheck: the phone and fl (0 = registration code, 1 = code for a signed-in user).
 */
public class RegisterBean {
    private String phone;
    private int fl;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getFl() {
        return fl;
    }

    public void setFl(int fl) {
        this.fl = fl;
    }
}
