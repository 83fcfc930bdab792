/*
 * Stand-in for the okhttputils SDK (com.zhy.http.okhttp), which no registry serves: the GET download
 * that the app chains as OkHttpUtils.get().url(u).build().execute(FileCallBack). It runs on one
 * shared OkHttp client; see request.RequestCall and callback.FileCallBack.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }
}
