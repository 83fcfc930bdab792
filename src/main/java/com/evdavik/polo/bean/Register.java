package com.evdavik.polo.bean;

/**
 * Reply data of sendMsgCheck and forgetPassword; an error reply carries its text in msg.
 */
public class Register {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
