/*
 * Holds a list of YhqBean items and a size kept as a String; each is stored exactly as given, and
 * neither is derived from the other.
 */
package com.evdavik.polo.bean.restaurant;

import java.util.List;

public class YhqOuterBean {


    List<YhqBean> list;
    String size;

    public void setList(List<YhqBean> list) {
        this.list = list;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<YhqBean> getList() {
        return list;
    }

    public String getSize() {
        return size;
    }
}
