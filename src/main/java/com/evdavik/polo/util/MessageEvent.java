/*
 * Carries a single string flag as an event object, set at construction and replaceable later.
 */
package com.evdavik.polo.util;

public class MessageEvent {
    String eventFlag;

    public void setEventFlag(String eventFlag) {
        this.eventFlag = eventFlag;
    }

    public String getEventFlag() {
        return eventFlag;
    }

    public MessageEvent(String eventFlag) {
        this.eventFlag = eventFlag;
    }

}
