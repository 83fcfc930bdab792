/*
 * Declares the fragment_tab binding type and its static factories. Every inflate overload ends in
 * one DataBindingUtil.inflate call with R.layout.fragment_tab, and both bind overloads end in
 * ViewDataBinding.bind. Any overload without a component argument passes the default component. No
 * view fields are declared, so callers reach the layout only through getRoot().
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
 * Binding for fragment_tab, which has no views with ids.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    /**
     * Takes no view arguments, and FragmentTabBindingImpl passes 0 as the local field count
     * because the layout observes nothing.
     */
    protected FragmentTabBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root is inflated detached and its XML layout params are not applied
     * until the caller adds it to a container.
     */
    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (FragmentTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab, null, false, component);
    }

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (FragmentTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated fragment_tab, because the layout id passed below,
     * not the view, decides which implementation is built.
     */
    public static FragmentTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (FragmentTabBinding) bind(component, view, R.layout.fragment_tab);
    }
}
