/*
 * Stand-in for the push channel's Utils (anet.channel.util), part of the Umeng push SDK, which no
 * registry serves: only its static application Context. It is null until com.umeng.message.PushAgent
 * is first given a Context (BaseActivity reads it before that); PushAgent accepts the null.
 */
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context;
}
