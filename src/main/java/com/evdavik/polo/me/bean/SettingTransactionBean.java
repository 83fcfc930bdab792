package com.evdavik.polo.me.bean;

/**
 * Holds no fields.
 */
public class SettingTransactionBean {
}
