package com.evdavik.polo.me.bean;

/**
 * Type of an unused field of the address list screen; it holds nothing.
 */
public class MineAddressListBean {
}
