/*
 * Declares an empty public class A with no fields or methods.
 */
package com.evdavik.polo.home;

public class A {
}
