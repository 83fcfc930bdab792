package com.evdavik.polo.utils;

/**
 * Base64 text of bytes, on one line (android.util.Base64 with NO_WRAP).
 */
public class Base64 {

    public static String encodeBytes(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }
}
