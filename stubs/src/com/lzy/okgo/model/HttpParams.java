/*
 * Stand-in for the OkGo SDK's parameter set, which no registry serves: text params (and the files
 * of an upload) in the order put, sent as the form or multipart body by request.PostRequest.
 */
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    /** A null value (e.g. no token stored yet) is not put, since a form field cannot carry it. */
    public void put(String key, String value) {
        if (value != null) {
            urlParamsMap.put(key, value);
        }
    }
}
