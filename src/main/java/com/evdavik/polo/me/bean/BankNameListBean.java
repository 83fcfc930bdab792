/*
 * Holds two text fields and a list of banks, each bank being an id and a name. A reply without
 * listArray leaves the getter returning null, not an empty list.
 */
package com.evdavik.polo.me.bean;

import java.util.List;

/**
 * Reply data of getBankAll: the user's real name and ID number, and the banks to choose from.
 */
public class BankNameListBean {
    private String realName;
    private String idcard;
    /**
     * The list is returned as held, so a caller changing it changes this bean's list.
     */
    private List<ListArrayBean> listArray;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public List<ListArrayBean> getListArray() {
        return listArray;
    }

    public void setListArray(List<ListArrayBean> listArray) {
        this.listArray = listArray;
    }

    /**
     * One bank.
     */
    public static class ListArrayBean {
        /**
         * The entry class is nested as static, so an entry can be made without a BankNameListBean.
         */
        private String id;
        private String bankName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
