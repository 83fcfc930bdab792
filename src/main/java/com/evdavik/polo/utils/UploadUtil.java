/*
 * uploadImage and uploadImages both run the private upload(), which builds a one-part form, sends
 * it with the shared client and returns the body text. The Rx chains only move that blocking call
 * to Schedulers.io() and deliver the results on the main thread. Nothing is sent until the
 * observer subscribes.
 */
package com.evdavik.polo.utils;

import com.evdavik.polo.http.config.HttpConfig;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads image files to the server's uploadFile endpoint (multipart field "file") on an io
 * thread. Each reply body (the server's JSON text) reaches the observer on the main thread; a
 * failed upload reaches its onError.
 */
public class UploadUtil {

    /**
     * One client serves every upload, so its connection pool and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void uploadImage(final String path, Observer<String> observer) {
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return upload(path);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * One request per file, in list order; the observer gets one reply per file, then onComplete.
     */
    public static void uploadImages(final List<String> paths, Observer<String> observer) {
        Observable.defer(new Callable<ObservableSource<String>>() {
            @Override
            public ObservableSource<String> call() throws Exception {
                return Observable.fromIterable(paths);
            }
        }).map(new Function<String, String>() {
            @Override
            public String apply(String path) throws Exception {
                // A throw here ends the stream with onError, and the files after the failing one
                // are not sent.
                return upload(path);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static String upload(String path) throws IOException {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(HttpConfig.BASE_URL + "api/app/user/uploadFile")
                .post(body)
                .build();
        // execute blocks until the reply arrives, which is why both callers subscribe on
        // Schedulers.io().
        Response response = client.newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                // A non-2xx status becomes an IOException, so the observer's onError receives it
                // instead of a body.
                throw new IOException("HTTP " + response.code());
            }
            // The body is read into a string before the finally block closes the response, and the
            // connection is released on both the success path and the throw path.
            return response.body().string();
        } finally {
            response.close();
        }
    }
}
