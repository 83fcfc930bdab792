package com.evdavik.polo.bean;

/**
 * Reply data of checkPhoneCode; the caller reads only the status, so it holds no fields.
 */
public class CheckPhoneCodeBean {
}
