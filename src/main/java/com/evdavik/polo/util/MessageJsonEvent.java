/*
 * Carries one JSONObject as an event payload; only the reference is stored, so later changes to
 * that object show through the getter.
 */
package com.evdavik.polo.util;

import org.json.JSONObject;

public class MessageJsonEvent {
    JSONObject jsonEvent;

    public JSONObject getJsonEvent() {
        return jsonEvent;
    }

    public void setJsonEvent(JSONObject jsonEvent) {
        this.jsonEvent = jsonEvent;
    }

    public MessageJsonEvent(JSONObject jsonEvent) {
        this.jsonEvent = jsonEvent;
    }

}
