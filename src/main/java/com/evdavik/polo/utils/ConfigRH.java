package com.evdavik.polo.utils;

/**
 * App-wide state shared through static fields: the location (kept as decimal text, lang is the
 * longitude), the selected bottom tab, and the EventBus flags carried by MessageIntegerEvent.
 */
public class ConfigRH {

    /** Active search point, first the device fix, later a picked place or address. */
    public static String lat;
    public static String lang;

    /** The device's own fix. */
    public static String current_lat;
    public static String current_lang;

    public static String city;
    public static String province;
    public static String district;

    /** Display text of the current position. */
    public static String location;

    /** Index of the bottom tab shown by MainActivity. */
    public static int whichFragment;

    /** Height of the home header (banner, title and status bar) in px. */
    public static int tempHeight;

    /** Set to 1 before a WeChat mini-program payment leaves the order list, to 0 by a recharge. */
    public static int fragment3Flag;

    // MessageIntegerEvent flags. They must differ from each other, from 0 ("close") and from 200
    // (the password popup's dismiss).
    /** Restart the location client. */
    public static final int restartLoc = 1;
    /** An address was added: reload the address lists. */
    public static final int intEventBusOne = 2;
    /** Posted by the balance screen's "next" button. */
    public static final int intDC = 3;
}
