/*
 * Gives the restaurant screen's title, tab and container views as final fields, built by static
 * factories that inflate activity_restaurant or bind a view already inflated from it. Each factory
 * without a component fills in DataBindingUtil's default one, and all of them pass
 * R.layout.activity_restaurant, so the object returned is the concrete subclass cast to this type.
 * The fields are assigned once and never change for the life of the binding.
 */
package com.evdavik.polo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdavik.polo.R;

/**
 * Binding for activity_restaurant: title bar, tab row and the fragment container.
 */
public abstract class ActivityRestaurantBinding extends ViewDataBinding {
    /**
     * The binding puts nothing in this container; anything shown in it must be added by the
     * caller.
     */
    @NonNull
    public final FrameLayout framelayoutRes;

    @NonNull
    public final ImageView ivLayoutBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * The binding sets no tabs or listeners on it.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The subclass supplies these views in this order, which sorts the fields by name, not by
     * their place in the layout.
     */
    protected ActivityRestaurantBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            FrameLayout framelayoutRes,
            ImageView ivLayoutBack,
            ImageView ivShare,
            RelativeLayout rlTitle,
            TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayoutRes = framelayoutRes;
        this.ivLayoutBack = ivLayoutBack;
        this.ivShare = ivShare;
        this.rlTitle = rlTitle;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent and attachToRoot false leave the root detached and without parent layout
        // params.
        return (ActivityRestaurantBinding) DataBindingUtil.inflate(inflater, R.layout.activity_restaurant, null, false, component);
    }

    @NonNull
    public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (ActivityRestaurantBinding) DataBindingUtil.inflate(inflater, R.layout.activity_restaurant, root, attachToRoot, component);
    }

    public static ActivityRestaurantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRestaurantBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (ActivityRestaurantBinding) bind(component, view, R.layout.activity_restaurant);
    }
}
