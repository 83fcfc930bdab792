/*
 * Connects AboutOurActivity1's annotated fields to views in its layout and routes clicks on the
 * back icon and version label to onClickView. The constructor looks views up by id, casts them to
 * the field types, and keeps the clickable views so their listeners can be removed later. unbind
 * clears the activity's fields and listeners and may run only once.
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

public class AboutOurActivity1_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private AboutOurActivity1 target;

    /**
     * Held only so unbind can detach the click listeners.
     */
    private View view2131230995;
    private View view2131231545;

    @UiThread
    public AboutOurActivity1_ViewBinding(AboutOurActivity1 target) {
        // Without an explicit root, views are searched in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutOurActivity1_ViewBinding(final AboutOurActivity1 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using the description string in its
        // message.
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        view2131230995 = view;
        // A debouncing listener suppresses rapid repeated taps before calling onClickView.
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
        AboutOurActivity1 target = this.target;
        // A second unbind throws, because target is already null.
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
