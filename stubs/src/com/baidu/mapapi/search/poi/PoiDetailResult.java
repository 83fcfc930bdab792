/*
 * Stand-in for the Baidu map SDK's PoiDetailResult, which no registry serves. It only types a listener method:
 * the stand-in makes no detail or indoor search, so none is ever made.
 */
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
