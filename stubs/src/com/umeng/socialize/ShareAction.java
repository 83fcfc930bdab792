/*
 * Stand-in for the Umeng share SDK's ShareAction, which no registry serves. No share platform's app
 * or account is reachable here, so share() hands the link to the system share sheet instead: an
 * ACTION_SEND chooser with the title as subject and title, description and address as text (the
 * thumbnail is not sent: text shares carry no image). The listener hears onStart, then onResult once
 * the sheet is open, or onError if no app can take the share; all on the Android main thread, since
 * the app also shares from a WebView's JavaScript thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                StringBuilder text = new StringBuilder();
                for (String part : new String[]{web.getTitle(), web.getDescription(), web.getUrl()}) {
                    if (!TextUtils.isEmpty(part)) {
                        if (text.length() > 0) {
                            text.append('\n');
                        }
                        text.append(part);
                    }
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
                send.putExtra(Intent.EXTRA_TEXT, text.toString());
                try {
                    activity.startActivity(Intent.createChooser(send, "分享到" + platform.getLabel()));
                    listener.onResult(platform);
                } catch (ActivityNotFoundException e) {
                    listener.onError(platform, e);
                }
            }
        });
    }
}
