/*
 * Carries one integer type, which reads 0 until setType is called.
 */
package com.evdavik.polo.bean.home;

public class MtttRequestBean {
    int type;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
