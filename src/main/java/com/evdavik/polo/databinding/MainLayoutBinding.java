/*
 * Defines the binding for main_layout with two final views: framelayoutMains, a FrameLayout
 * container, and bottomNavBar, a BottomNavigationBar. MainLayoutBindingImpl maps them from slots 1
 * and 2 of a three-slot array, with slot 0 as the LinearLayout root, and hands them to the
 * constructor. The static inflate and bind overloads all return that Impl cast to this type.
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
import android.widget.FrameLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.evdavik.polo.R;

/**
 * Binding for main_layout: the fragment container and the bottom navigation bar.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
    /**
     * This is slot 2 in the Impl: second in the layout, but the first constructor argument.
     */
    @NonNull
    public final BottomNavigationBar bottomNavBar;

    /**
     * This is slot 1 in the Impl, the first id in the layout.
     */
    @NonNull
    public final FrameLayout framelayoutMains;

    /**
     * Argument order is alphabetical by field, so bottomNavBar receives bindings[2] and
     * framelayoutMains receives bindings[1]. Reordering either list without the other would fail
     * the casts, because the types differ.
     */
    protected MainLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            BottomNavigationBar bottomNavBar,
            FrameLayout framelayoutMains) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavBar = bottomNavBar;
        this.framelayoutMains = framelayoutMains;
    }

    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (MainLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.main_layout, null, false, component);
    }

    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each other inflate overload ends here. When attachToRoot is false, root only lends layout
     * params to the LinearLayout root.
     */
    @NonNull
    public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (MainLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.main_layout, root, attachToRoot, component);
    }

    public static MainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (MainLayoutBinding) bind(component, view, R.layout.main_layout);
    }
}
