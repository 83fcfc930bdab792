/*
 * Three text fields with plain accessors; any key the reply lacks stays null, so callers reading
 * bankName must allow for null.
 */
package com.evdavik.polo.me.bean;

/**
 * Reply data of queryBankCode: the bank found from the card number.
 */
public class BankInfo {
    private String id;
    private String bankCode;
    private String bankName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
