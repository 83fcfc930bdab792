package com.evdavik.polo.me.bean;

/**
 * One logistics step, parsed with Gson from logInf.data: its time and text.
 */
public class Trace {
    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
