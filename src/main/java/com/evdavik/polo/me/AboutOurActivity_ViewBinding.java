/*
 * Connects AboutOurActivity's annotated fields to views in its layout and routes clicks on the
 * back icon and version label to onClickView. The constructor resolves each view by id, casts it
 * to the field's type, and stores the clickable ones so unbind can remove their listeners. unbind
 * nulls the activity's fields, detaches the listeners, and refuses to run twice.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class AboutOurActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null is the guard against unbinding twice.
     */
    private AboutOurActivity target;

    /**
     * Kept only so unbind can clear the click listeners.
     */
    private View view2131230995;
    private View view2131231545;

    @UiThread
    public AboutOurActivity_ViewBinding(AboutOurActivity target) {
        // Defaults the search root to the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutOurActivity_ViewBinding(final AboutOurActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, naming the field and method in the error.
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        view2131230995 = view;
        // The debouncing wrapper drops rapid repeated taps before forwarding to onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'onClickView'");
        target.tvVersionName = Utils.castView(view, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        view2131231545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutOurActivity target = this.target;
        // Calling unbind a second time throws, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvVersionName = null;
        target.tvVersionCode = null;

        view2131230995.setOnClickListener(null);
        view2131230995 = null;
        view2131231545.setOnClickListener(null);
        view2131231545 = null;
    }
}
