/*
 * Drives a BaseObserver subclass directly, with no network call. Parsed replies go in through
 * onNext and exceptions through onError, and each callback is recorded in order. The recorded list
 * shows that status 0 and -1 both reach onSuccess and any other status reaches onCodeError with
 * its message. onError reports a ConnectException as a network error and a JSON syntax error as
 * not one.
 */
package com.evdavik.polo.http;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.http.base.BaseObserver;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class BaseObserverTest extends AppTest {

    /** Replies of status 0 and -1 reach onSuccess, other statuses onCodeError; failures say whether the network failed. */
    @Test
    public void splitsRepliesAndFailures() {
        final List<String> seen = new ArrayList<>();
        BaseObserver<String> observer = new BaseObserver<String>() {
            @Override
            protected void onSuccess(BaseEntity<String> t) {
                // data is null when the reply has no data field, as the -1 reply shows.
                seen.add("success " + t.getStatus() + " " + t.getData());
            }

            @Override
            protected void onCodeError(BaseEntity<String> t) {
                seen.add("code " + t.getStatus() + " " + t.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                seen.add("failure " + isNetWorkError);
            }
        };
        observer.onNext(reply("{\"status\":0,\"msg\":\"成功\",\"data\":\"a\"}"));
        observer.onNext(reply("{\"status\":-1,\"msg\":\"密码错误\"}"));
        observer.onNext(reply("{\"status\":401,\"msg\":\"请重新登录\"}"));
        // A refused connection counts as a network failure; the syntax error after it does not.
        observer.onError(new ConnectException("refused"));
        observer.onError(new JsonSyntaxException("not json"));
        assertEquals(Arrays.asList("success 0 a", "success -1 null", "code 401 请重新登录", "failure true", "failure false"), seen);
    }

    /**
     * Parses through a TypeToken so Gson keeps the String type argument of BaseEntity.
     */
    private static BaseEntity<String> reply(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseEntity<String>>() { }.getType());
    }
}
