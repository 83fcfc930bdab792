/*
 * Gives callers the single WebView from the f3 layout, together with static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil's default component, and every
 * path ends in DataBindingUtil creating the binding for R.layout.f3.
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
 * Binding for f3, the auction tab: a single WebView.
 */
public abstract class F3Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned; it holds the view the concrete
     * binding found for this id.
     */
    @NonNull
    public final WebView webViewSale;

    protected F3Binding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            WebView webViewSale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewSale = webViewSale;
    }

    @NonNull
    public static F3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static F3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates detached, with parent null and attachToRoot false, so no layout params from a
        // parent are applied.
        return (F3Binding) DataBindingUtil.inflate(inflater, R.layout.f3, null, false, component);
    }

    @NonNull
    public static F3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static F3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When attachToRoot is true the view is added to root, and the binding for f3 is still the
        // value returned.
        return (F3Binding) DataBindingUtil.inflate(inflater, R.layout.f3, root, attachToRoot, component);
    }

    /**
     * Uses the default component, which stays null unless one was set globally.
     */
    public static F3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static F3Binding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (F3Binding) bind(component, view, R.layout.f3);
    }
}
