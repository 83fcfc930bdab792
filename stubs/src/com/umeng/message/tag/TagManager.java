/*
 * Stand-in for the Umeng push SDK's TagManager, which no registry serves. With no push service here
 * the tags are kept in this process only: addTags adds them to the device's tag set and reports the
 * outcome to the callback on the Android main thread.
 */
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    private final Set<String> tags = new LinkedHashSet<>();

    public void addTags(final TCallBack callBack, String... newTags) {
        final ITagManager.Result result;
        synchronized (tags) {
            tags.addAll(Arrays.asList(newTags));
            result = new ITagManager.Result(ITagManager.SUCCESS, tags.size());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(true, result);
            }
        });
    }
}
