/*
 * Stand-in for the Baidu map SDK's place search, which no registry serves. With no map service
 * here, searchInCity looks in a small places file (the classpath resource /places.json, from
 * stubs/data: name, address, province, city, area, latitude, longitude of each place) for places in
 * the option's city ("北京" and "北京市" are the same city) whose name or address holds the keyword,
 * at most pageCapacity of them, and answers on the Android main thread; the POI list is null when
 * nothing matches. After destroy() no answer is delivered.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private static final String PLACES = "/places.json";

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        if (!SDKInitializer.isInitialized()) {
            throw new IllegalStateException("SDKInitializer.initialize(context) must be called first");
        }
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Starts the search; false if the keyword or city is missing, and then no answer comes. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option.keyword == null || option.city == null) {
            return false;
        }
        String city = trimCity(option.city);
        List<PoiInfo> found = new ArrayList<>();
        for (Place place : readPlaces()) {
            if (found.size() >= option.pageCapacity) {
                break;
            }
            if (trimCity(place.city).equals(city)
                    && (place.name.contains(option.keyword) || place.address.contains(option.keyword))) {
                PoiInfo poi = new PoiInfo();
                poi.name = place.name;
                poi.address = option.isReturnAddr ? place.address : null;
                poi.province = place.province;
                poi.city = place.city;
                poi.area = place.area;
                poi.location = new LatLng(place.latitude, place.longitude);
                found.add(poi);
            }
        }
        final PoiResult result = new PoiResult(found.isEmpty() ? null : found);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static String trimCity(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static Place[] readPlaces() {
        InputStream in = PoiSearch.class.getResourceAsStream(PLACES);
        if (in == null) {
            throw new IllegalStateException("places file " + PLACES + " is not on the classpath");
        }
        try {
            return new Gson().fromJson(new InputStreamReader(in, "UTF-8"), Place[].class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + PLACES, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static class Place {
        String name;
        String address;
        String province;
        String city;
        String area;
        double latitude;
        double longitude;
    }
}
