/*
 * Stand-in for the Baidu map SDK's initializer, which no registry serves. There is no map service
 * here; it only records that the SDK was set up, which search.poi.PoiSearch.newInstance requires,
 * as the real SDK does.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
