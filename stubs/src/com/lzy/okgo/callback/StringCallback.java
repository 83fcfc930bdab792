/*
 * Stand-in for the OkGo SDK's text callback, which no registry serves. request.PostRequest calls it
 * on the Android main thread: onSuccess for a 2xx reply, onError for any other reply or a network
 * failure, then onFinish in both cases.
 */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed: " + response, response.getException());
    }

    public void onFinish() {
    }
}
