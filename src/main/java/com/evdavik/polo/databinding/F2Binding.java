/*
 * Exposes the WebView of the f2 layout and offers static factories that either inflate f2 or bind
 * an already inflated view. Every factory funnels into DataBindingUtil, passing the caller's
 * DataBindingComponent or the default one.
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
import android.webkit.WebView;

import com.evdavik.polo.R;

/**
 * Binding for f2, the mall tab: a single WebView.
 */
public abstract class F2Binding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the concrete binding's view slot.
     */
    @NonNull
    public final WebView webViewRestaurant;

    protected F2Binding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            WebView webViewRestaurant) {
        // The local field count passes through to the base class, which sizes its observable
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewRestaurant = webViewRestaurant;
    }

    @NonNull
    public static F2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static F2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the returned root is not attached anywhere; the
        // caller adds it.
        return (F2Binding) DataBindingUtil.inflate(inflater, R.layout.f2, null, false, component);
    }

    @NonNull
    public static F2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static F2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The caller's root supplies layout params, and attachToRoot decides whether the view is
        // also added to it.
        return (F2Binding) DataBindingUtil.inflate(inflater, R.layout.f2, root, attachToRoot, component);
    }

    /**
     * Uses the component set globally through DataBindingUtil, which may be null.
     */
    public static F2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static F2Binding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (F2Binding) bind(component, view, R.layout.f2);
    }
}
