/*
 * Gives header_view_r a typed binding with no view fields. The overloads without a parent inflate
 * detached, while the others pass the caller's parent and attach flag through. Every path reaches
 * DataBindingUtil with R.layout.header_view_r, and the default component is used whenever the
 * caller supplies none.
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
 * Binding for header_view_r, which has no views with ids.
 */
public abstract class HeaderViewRBinding extends ViewDataBinding {
    /**
     * HeaderViewRBindingImpl passes a local field count of 0, so no observable fields are tracked.
     */
    protected HeaderViewRBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeaderViewRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderViewRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (HeaderViewRBinding) DataBindingUtil.inflate(inflater, R.layout.header_view_r, null, false, component);
    }

    /**
     * With attachToRoot true the new view is added to root at once; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static HeaderViewRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderViewRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (HeaderViewRBinding) DataBindingUtil.inflate(inflater, R.layout.header_view_r, root, attachToRoot, component);
    }

    /**
     * DataBindingUtil.getDefaultComponent() returns null unless a default component has been set,
     * and a null component is accepted here.
     */
    public static HeaderViewRBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderViewRBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (HeaderViewRBinding) bind(component, view, R.layout.header_view_r);
    }
}
