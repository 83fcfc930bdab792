package com.evdavik.polo.http.bean;

/**
 * Reply data of the test call getData.
 */
public class ABean {
    private String gridname;

    public String getGridname() {
        return gridname;
    }

    public void setGridname(String gridname) {
        this.gridname = gridname;
    }
}
