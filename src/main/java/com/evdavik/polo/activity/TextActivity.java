/*
 * An empty class: it has no fields, methods or declared supertype.
 */
package com.evdavik.polo.activity;

public class TextActivity {
}
