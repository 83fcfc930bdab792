/*
 * Fills itself with layout_select_r and attaches a click listener to each child present at that
 * moment. When the clicked child is a RelativeLayout, the listener shows a long toast with the
 * text of each TextView directly inside it. The listeners are set in the constructor, so only the
 * inflated view gets one. Children declared in XML are added later and get none.
 */
package com.evdavik.polo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evdavik.polo.R;

public class SelectLinearLayoutR extends LinearLayout {
    private void init() {

    }

    public SelectLinearLayoutR(Context context) {
        super(context);
        init();
        initViews();
    }

    public SelectLinearLayoutR(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initViews();
    }

    public SelectLinearLayoutR(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initViews();
    }

    public void initViews() {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Inflating with a null parent ignores the root's own layout params, so the MATCH_PARENT
        // params above are used instead.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_select_r, null);
        addView(view, layoutParams);

        for (int i = 0; i < getChildCount(); i++) {
            final View view1 = getChildAt(i);
            view1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only direct TextView children are read, one toast each; TextViews nested
                    // deeper are skipped.
                    if (view1 instanceof RelativeLayout){
                        for (int j = 0; j < ((RelativeLayout) view1).getChildCount(); j++) {
                            View viewJ = ((RelativeLayout) view1).getChildAt(j);
                            if (viewJ instanceof TextView){
                                Toast.makeText(getContext(), ((TextView) viewJ).getText().toString(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            });
        }
    }
}
