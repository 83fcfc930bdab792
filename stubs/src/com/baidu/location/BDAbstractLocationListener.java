/*
 * Stand-in for the Baidu location SDK's listener, which no registry serves. LocationClient calls it
 * on the Android main thread with each fix.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
