package com.evdavik.polo.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evdavik.polo.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Location service of MainActivity: each fix of mLocationClient is written into ConfigRH (the
 * device's position, the active search point, the region names and the address text) and the
 * address text is posted as a MessageEvent for the home header.
 */
public class BDLocationUtils {

    public LocationClient mLocationClient;

    public BDLocationUtils(Context context) {
        mLocationClient = new LocationClient(context.getApplicationContext());
    }

    /** Asks for fixes with their address and listens for them; start() or restart() then locates. */
    public void doLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                int locType = location.getLocType();
                if (locType != BDLocation.TypeGpsLocation
                        && locType != BDLocation.TypeNetWorkLocation
                        && locType != BDLocation.TypeOffLineLocation) {
                    LogUtils.d("定位: " + locType);
                    return;
                }
                ConfigRH.current_lat = String.valueOf(location.getLatitude());
                ConfigRH.current_lang = String.valueOf(location.getLongitude());
                ConfigRH.lat = ConfigRH.current_lat;
                ConfigRH.lang = ConfigRH.current_lang;
                ConfigRH.province = location.getProvince();
                ConfigRH.city = location.getCity();
                ConfigRH.district = location.getDistrict();
                ConfigRH.location = location.getAddrStr();
                LogUtils.d("定位: " + ConfigRH.location + " " + ConfigRH.lat + "," + ConfigRH.lang);
                EventBus.getDefault().post(new MessageEvent(ConfigRH.location));
            }
        });
    }
}
