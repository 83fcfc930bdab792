/*
 * Stand-in for the AndroidPicker library's city, which no registry serves. In assets/city.json a
 * city is {"areaName": ..., "counties": [county...]}.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {

    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
