/*
 * Holds thirteen text fields, each with a plain getter and setter. Nothing is checked or
 * converted, so each value, null included, is stored and returned as given. When written with
 * Gson, each field name is the JSON key, and null fields are left out by default.
 */
package com.evdavik.polo.me.bean;

/**
 * Request body of the bank-card calls (BankList2, UpdateBank, getBankAll, queryBankCode,
 * AddBank); each call fills only the keys it needs. name is the bank name.
 */
public class AddBank {
    /**
     * id and userId are separate keys; setting one does not fill the other.
     */
    private String id;
    private String userId;
    private String realName;
    private String idcard;
    private String name;
    /**
     * Kept as text, so leading zeros and long card numbers survive unchanged.
     */
    private String bankNumber;
    private String address;
    /**
     * Text as well, so a leading zero or plus sign stays.
     */
    private String phone;
    private String code;
    private String bankCode;
    private String bankType;
    private String others;
    /**
     * bankArea, address and others are free text with no format rule here.
     */
    private String bankArea;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getBankArea() {
        return bankArea;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }
}
