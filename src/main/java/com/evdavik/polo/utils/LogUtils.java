package com.evdavik.polo.utils;

import android.util.Log;

/**
 * Writes debug, error and info lines to logcat under one tag.
 */
public class LogUtils {

    private static final String TAG = "polo";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
