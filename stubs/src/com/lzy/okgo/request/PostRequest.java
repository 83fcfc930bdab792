/*
 * Stand-in for the OkGo SDK's POST request, which no registry serves. It sends through OkHttp: a JSON
 * body after upJson (the params then ride in the query string), a multipart body when asked for or
 * when a file is attached, else a form body. OkGo's common headers and params go first, the
 * request's own after them (a name given in both keeps the request's value). A network failure is
 * retried OkGo.getRetryCount() times. The callback runs on the Android main thread.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

public class PostRequest<T> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String url;
    private final HttpHeaders headers = new HttpHeaders();
    private final HttpParams params = new HttpParams();
    private Object tag;
    private boolean isMultipart;
    private String json;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        params.fileParamsMap.put(key, file);
        return this;
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        OkGo okGo = OkGo.getInstance();
        Request request;
        try {
            request = buildRequest(okGo);
        } catch (IllegalArgumentException e) {
            // A malformed URL is reported like a network failure.
            deliver(main, callback, new com.lzy.okgo.model.Response<String>(-1, null, null, e));
            return;
        }
        final int retries = okGo.getRetryCount();
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            private int tried;

            @Override
            public void onFailure(Call call, IOException e) {
                if (tried < retries && !call.isCanceled()) {
                    tried++;
                    call.clone().enqueue(this);
                    return;
                }
                deliver(main, callback, new com.lzy.okgo.model.Response<String>(-1, null, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = readBody(response);
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                deliver(main, callback, new com.lzy.okgo.model.Response<>(response.code(), response.message(), body,
                        response.isSuccessful() ? null : new IOException("HTTP " + response.code() + " " + response.message())));
            }
        });
    }

    private Request buildRequest(OkGo okGo) {
        Map<String, String> allHeaders = new LinkedHashMap<>(okGo.getCommonHeaders().headersMap);
        allHeaders.putAll(headers.headersMap);
        Map<String, String> allParams = new LinkedHashMap<>(okGo.getCommonParams().urlParamsMap);
        allParams.putAll(params.urlParamsMap);

        Request.Builder builder = new Request.Builder();
        if (tag != null) {
            builder.tag(tag);
        }
        for (Map.Entry<String, String> h : allHeaders.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }

        if (json != null) {
            HttpUrl.Builder withQuery = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> p : allParams.entrySet()) {
                withQuery.addQueryParameter(p.getKey(), p.getValue());
            }
            return builder.url(withQuery.build()).post(RequestBody.create(JSON, json)).build();
        }

        RequestBody body;
        if (isMultipart || !params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : allParams.entrySet()) {
                multipart.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, File> f : params.fileParamsMap.entrySet()) {
                File file = f.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(f.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : allParams.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            body = form.build();
        }
        return builder.url(url).post(body).build();
    }

    /**
     * The body as text. A caller that sets "Accept-Encoding: gzip" itself (as OkGo's common headers
     * do here) turns off OkHttp's own unzipping, so a gzipped reply is unzipped here.
     */
    private static String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        MediaType type = body.contentType();
        Charset charset = type != null ? type.charset(UTF_8) : UTF_8;
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            return Okio.buffer(new GzipSource(body.source())).readString(charset);
        }
        return body.source().readString(charset);
    }

    private static void deliver(Handler main, final StringCallback callback,
                                final com.lzy.okgo.model.Response<String> response) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
