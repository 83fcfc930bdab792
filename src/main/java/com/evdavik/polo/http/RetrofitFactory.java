/*
 * Builds the Retrofit client of the app server (JSON by Gson, replies as RxJava Observables) once.
 */
package com.evdavik.polo.http;

import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.http.config.HttpConfig;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A lazily built singleton holding one ApiService; BASE_URL is read once, at construction, so
 * later changes to it are not seen.
 */
public class RetrofitFactory {
    private static RetrofitFactory instance;
    private final ApiService api;

    private RetrofitFactory() {
        // Connect and read each time out after 15 seconds; a timeout raises an IOException, which
        // BaseObserver reports as a network error.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.create();
        // Retrofit tries call adapter factories in the order added, so the raw-type factory must
        // precede rxFactory, which refuses a raw Observable.
        api = new Retrofit.Builder()
                .baseUrl(HttpConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // A raw Observable reads the envelope with an untyped payload.
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        // Only the raw Observable class matches; a parameterized return type is
                        // not that Class object, so returning null hands it on to rxFactory.
                        if (returnType != Observable.class) {
                            return null;
                        }
                        Type entity = TypeToken.getParameterized(BaseEntity.class, Object.class).getType();
                        // Delegating with Observable<BaseEntity<Object>> gives raw calls the same
                        // synchronous execution and error handling as typed ones.
                        return rxFactory.get(TypeToken.getParameterized(Observable.class, entity).getType(), annotations, retrofit);
                    }
                })
                .addCallAdapterFactory(rxFactory)
                .build()
                .create(ApiService.class);
    }

    /**
     * synchronized keeps two first callers from building two clients.
     */
    public static synchronized RetrofitFactory getInstence() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    public ApiService API() {
        return api;
    }
}
