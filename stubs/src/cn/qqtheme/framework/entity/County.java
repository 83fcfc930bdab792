/*
 * Stand-in for the AndroidPicker library's county (district), which no registry serves. In
 * assets/city.json a county is {"areaName": ...}.
 */
package cn.qqtheme.framework.entity;

public class County extends Area {
}
