/*
 * Stand-in for the OkGo SDK's cache entry, which no registry serves: only the cache-time constant
 * the app passes to OkGo.setCacheTime.
 */
package com.lzy.okgo.cache;

public class CacheEntity {
    /** A cache time that never runs out. */
    public static final long CACHE_NEVER_EXPIRE = -1;
}
