/*
 * Holds a response with a message, an integer status and a list of area entries, each with code,
 * id and areaName strings; both classes implement Serializable.
 */
package com.evdavik.polo.bean;

import java.io.Serializable;
import java.util.List;

public class ShengBean implements Serializable {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean  implements Serializable {
        /**
         * code : 610000
         * id : 6f2e2a3227934f719b10b1bfa973e07a
         * areaName : 陕西省
         */

        public String code;
        public String id;
        public String areaName;

    }
}
