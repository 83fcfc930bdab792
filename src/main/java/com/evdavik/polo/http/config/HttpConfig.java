/*
 * Addresses of the app's server and its web pages. The setting "polo.server" (a Java system property)
 * points them at a server; by default the server stand-in on this machine.
 */
package com.evdavik.polo.http.config;

import android.net.Uri;

public class HttpConfig {
    public static String BASE_URL = System.getProperty("polo.server", "http://127.0.0.1:8080/");
    public static String BASE_URL_2 = BASE_URL;
    public static String BASE_VUE = BASE_URL + "vue/";
    public static String Mall_Sale = BASE_URL + "mall/";

    /** Whether url has the scheme, host and port of base, so a page may be handed the session. */
    public static boolean isSameOrigin(String url, String base) {
        if (url == null || base == null) {
            return false;
        }
        Uri a = Uri.parse(url);
        Uri b = Uri.parse(base);
        return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }
}
