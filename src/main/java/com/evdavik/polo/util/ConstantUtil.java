/*
 * Groups string key constants under Intent for a no-back flag, a URL and a title.
 */
package com.evdavik.polo.util;

public class ConstantUtil {
    public static class Intent {
	    public final static String NO_BACK="no_back";
	    public final static String AD_CONTENT_URL="url";
	    public final static String AD_TITLE="title";
    }
}
