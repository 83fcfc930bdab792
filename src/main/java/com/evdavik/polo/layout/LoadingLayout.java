package com.evdavik.polo.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A frame that can replace its content with a centred picture for the empty or the error state.
 * Used from layouts, or around a whole screen through wrap(Activity).
 */
public class LoadingLayout extends FrameLayout {

    private ImageView stateView;
    private int emptyImage;
    private int errorImage;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new ImageView(context);
        stateView.setVisibility(GONE);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Puts the activity's content view inside a LoadingLayout, or returns the one already there.
     */
    public static LoadingLayout wrap(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View view = content.getChildAt(0);
        if (view instanceof LoadingLayout) {
            return (LoadingLayout) view;
        }
        LoadingLayout loadingLayout = new LoadingLayout(activity);
        content.removeView(view);
        loadingLayout.addView(view, view.getLayoutParams());
        content.addView(loadingLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return loadingLayout;
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
    }

    public void setErrorImage(int resId) {
        errorImage = resId;
    }

    public void showEmpty() {
        showState(emptyImage);
    }

    public void showError() {
        showState(errorImage);
    }

    /**
     * Hides every content child and shows the picture alone.
     */
    private void showState(int resId) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == stateView ? VISIBLE : GONE);
        }
        stateView.setImageResource(resId);
    }
}
