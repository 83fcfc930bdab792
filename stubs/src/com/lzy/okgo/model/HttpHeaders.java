/*
 * Stand-in for the OkGo SDK's header set, which no registry serves: names and values in the order
 * put, sent as HTTP headers by request.PostRequest.
 */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    /** A null value (e.g. no token stored yet) is not put, since no header can carry it. */
    public void put(String key, String value) {
        if (value != null) {
            headersMap.put(key, value);
        }
    }
}
