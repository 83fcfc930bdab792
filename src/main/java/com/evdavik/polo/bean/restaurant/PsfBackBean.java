/*
 * Holds an integer code plus two doubles, dis and logfee, each behind a plain getter and setter;
 * all three read zero until their setters are called.
 */
package com.evdavik.polo.bean.restaurant;

public class PsfBackBean {
   private int code;
   private double dis;
   private double logfee;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getLogfee() {
        return logfee;
    }

    public void setLogfee(double logfee) {
        this.logfee = logfee;
    }

    public double getDis() {
        return dis;
    }

    public void setDis(double dis) {
        this.dis = dis;
    }
}
