/*
 * Carries a single int flag as an event object, set at construction and changeable later.
 */
package com.evdavik.polo.util;

public class MessageIntegerEvent {
    int flag;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public MessageIntegerEvent(int flag) {
        this.flag = flag;
    }

}
