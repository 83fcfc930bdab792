/*
 * Stand-in for the Baidu location SDK's LocationClient, which no registry serves. There is no
 * positioning service here, so the fix comes from a setting: the Java system properties
 * polo.location.lat, polo.location.lng (decimal degrees), polo.location.province,
 * polo.location.city, polo.location.district and polo.location.address, by default a place on
 * Beijing's Chang'an Avenue. start() and restart() each read them and deliver one network fix to
 * the registered listeners on the Android main thread; stop() drops those not yet delivered.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        deliverFix();
    }

    public void restart() {
        deliverFix();
    }

    /** Drops the fixes that are not yet delivered. */
    public void stop() {
        main.removeCallbacksAndMessages(null);
    }

    private void deliverFix() {
        double lat = Double.parseDouble(System.getProperty("polo.location.lat", "39.9087"));
        double lng = Double.parseDouble(System.getProperty("polo.location.lng", "116.3975"));
        final BDLocation fix = option.isNeedAddress
                ? new BDLocation(BDLocation.TypeNetWorkLocation, lat, lng,
                        System.getProperty("polo.location.province", "北京市"),
                        System.getProperty("polo.location.city", "北京市"),
                        System.getProperty("polo.location.district", "东城区"),
                        System.getProperty("polo.location.address", "北京市东城区东长安街"))
                : new BDLocation(BDLocation.TypeNetWorkLocation, lat, lng, null, null, null, null);
        main.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }
}
