/*
 * Addresses of the app's server and its web pages. The setting "polo.server" (a Java system property)
 * points them at a server; by default the server stand-in on this machine.
 */
package com.evdavik.polo.http.config;

public class HttpConfig {
    public static String BASE_URL = System.getProperty("polo.server", "http://127.0.0.1:8080/");
    public static String BASE_URL_2 = BASE_URL;
    public static String BASE_VUE = BASE_URL + "vue/";
    public static String Mall_Sale = BASE_URL + "mall/";
}
