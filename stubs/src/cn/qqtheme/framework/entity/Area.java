/*
 * Stand-in for the AndroidPicker library's (cn.qqtheme.framework) region entity, which no registry
 * serves: the name that Province, City and County share. fastjson fills it from assets/city.json
 * ("areaName").
 */
package cn.qqtheme.framework.entity;

public abstract class Area {

    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
