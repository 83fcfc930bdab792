/*
 * Subscriber of the API calls. A reply with status 0 or -1 (success, or a refusal with its msg) goes to
 * onSuccess, where the callers branch on the status; any other status goes to onCodeError. A failed
 * request goes to onFailure, flagged as a network error when no reply could be had.
 */
package com.evdavik.polo.http.base;

import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.utils.LogUtils;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        try {
            if (entity.getStatus() == 0 || entity.getStatus() == -1) {
                onSuccess(entity);
            } else {
                onCodeError(entity);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onFailure(e, e instanceof IOException);
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(BaseEntity<T> t) throws Exception;

    protected abstract void onCodeError(BaseEntity<T> t) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
