/*
 * Stand-in for the Baidu map SDK's search listener, which no registry serves. PoiSearch calls
 * onGetPoiResult on the Android main thread; the detail and indoor answers never come, since
 * the stand-in makes only in-city searches.
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
