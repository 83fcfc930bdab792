/*
 * Binding type for the footer_view_r layout, with no view fields of its own; callers get the
 * inflated root through the base class. Its static inflate and bind overloads all end in
 * DataBindingUtil, using either the caller's component or the default one.
 */
package com.evdavik.polo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdavik.polo.R;

/**
 * Binding for footer_view_r, which has no views with ids.
 */
public abstract class FooterViewRBinding extends ViewDataBinding {
    /**
     * Only forwards to the base constructor; nothing is stored here.
     */
    protected FooterViewRBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FooterViewRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterViewRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root comes back detached and without parent-derived
        // layout params.
        return (FooterViewRBinding) DataBindingUtil.inflate(inflater, R.layout.footer_view_r, null, false, component);
    }

    @NonNull
    public static FooterViewRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterViewRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflater also adds the view to root.
        return (FooterViewRBinding) DataBindingUtil.inflate(inflater, R.layout.footer_view_r, root, attachToRoot, component);
    }

    public static FooterViewRBinding bind(@NonNull View view) {
        // Binds an existing footer_view_r root, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FooterViewRBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (FooterViewRBinding) bind(component, view, R.layout.footer_view_r);
    }
}
