/*
 * Stand-in for the Baidu map SDK's place of interest, which no registry serves: one place of the
 * places file that search.poi.PoiSearch answers from.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    /** Street address, without province, city or district; null unless the search asked for it. */
    public String address;
    public String province;
    public String city;
    /** District. */
    public String area;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
