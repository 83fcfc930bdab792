/*
 * Stand-in for the OkGo SDK's cache modes, which no registry serves. The app only asks for
 * NO_CACHE: every request goes to the network and nothing is stored.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
