/*
 * Single-method callback that receives a MotionEvent and returns a boolean.
 */
package com.evdavik.polo.listener;

import android.view.MotionEvent;

public interface MyOnTouchListener {
    boolean onTouch(MotionEvent event);
}
