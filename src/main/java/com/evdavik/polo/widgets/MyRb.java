/*
 * Radio button that, from each of its three constructors, places the bg_rb_r drawable at its left
 * side at the drawable's intrinsic size.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.evdavik.polo.R;

public class MyRb extends AppCompatRadioButton{

	public MyRb(Context context) {
        super(context);
        init();
    }

    public MyRb(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    void init() {
        // getDrawable with a theme argument needs API level 21 or later; a null theme loads the
        // drawable without theming.
        Drawable drawable= getContext().getResources().getDrawable(R.drawable.bg_rb_r, null);

        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
