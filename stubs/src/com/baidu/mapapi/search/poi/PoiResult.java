/*
 * Stand-in for the Baidu map SDK's search result, which no registry serves: the matching places,
 * or a null list when nothing matched.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {

    private final List<PoiInfo> pois;

    PoiResult(List<PoiInfo> pois) {
        this.pois = pois;
    }

    /** The matching places, or null when nothing matched. */
    public List<PoiInfo> getAllPoi() {
        return pois;
    }

    /** The street addresses of the matching places, or null when nothing matched. */
    public List<String> getAllAddr() {
        if (pois == null) {
            return null;
        }
        List<String> addrs = new ArrayList<>();
        for (PoiInfo poi : pois) {
            addrs.add(poi.address);
        }
        return addrs;
    }
}
