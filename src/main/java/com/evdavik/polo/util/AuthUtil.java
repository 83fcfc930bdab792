package com.evdavik.polo.util;

import android.content.Context;

/**
 * Screen metrics helpers.
 */
public class AuthUtil {

    /**
     * Status bar height in px from the system's status_bar_height dimen, 0 if it has none.
     */
    public static int getStateBar3(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
