/*
 * Stand-in for the Umeng push SDK's PushAgent, which no registry serves. There is no push service
 * here, so nothing is registered with one: the agent counts app starts (onAppStart) and keeps this
 * device's tags (getTagManager). getInstance(Context) also keeps the application context in
 * anet.channel.util.Utils.context, which BaseActivity reads; a null Context is accepted.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.tag.TagManager;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    private final TagManager tagManager = new TagManager();
    private int appStarts;

    public static PushAgent getInstance(Context context) {
        if (context != null) {
            anet.channel.util.Utils.context = context.getApplicationContext();
        }
        return INSTANCE;
    }

    public void onAppStart() {
        appStarts++;
        Log.d("PushAgent", "app start " + appStarts);
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
