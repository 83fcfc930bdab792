/*
 * Stand-in for the AndroidPicker library's province, which no registry serves. In assets/city.json
 * a province is {"areaName": ..., "cities": [city...]}.
 */
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {

    private List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
