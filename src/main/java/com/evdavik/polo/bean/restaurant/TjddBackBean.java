/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.evdavik.polo.bean.restaurant;

public class TjddBackBean {
}
