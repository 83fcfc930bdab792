/*
 * Four text fields with plain accessors and no checks; bankNumber is returned exactly as received,
 * since nothing here masks or formats it.
 */
package com.evdavik.polo.me.bean;

/**
 * One bound bank card (reply of BankList2).
 */
public class BankManger {
    private String id;
    private String bankName;
    private String bankNumber;
    /**
     * bankType stays text, so its values are compared as strings.
     */
    private String bankType;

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

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }
}
