/*
 * Gives the location search screen's views as final fields and static factories that inflate
 * activity_location_search or bind a view already built from it. The forms without a component
 * argument fill in DataBindingUtil's default component and delegate to the matching form that
 * takes one, so all inflation uses R.layout.activity_location_search. The returned object is the
 * concrete subclass, cast to this type.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavik.polo.R;

/**
 * Binding for activity_location_search: city row, keyword box and the result list.
 */
public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtLocation;

    /**
     * An included layout exposed only as a View; its inner views are not fields here.
     */
    @NonNull
    public final View include;

    @NonNull
    public final ListView lvBaidulocation;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView tvCity;

    /**
     * View arguments arrive in alphabetical field order, which the subclass matches when it
     * unpacks its mapped views.
     */
    protected ActivityLocationSearchBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            EditText edtLocation,
            View include,
            ListView lvBaidulocation,
            RelativeLayout rl1,
            TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtLocation = edtLocation;
        this.include = include;
        this.lvBaidulocation = lvBaidulocation;
        this.rl1 = rl1;
        this.tvCity = tvCity;
    }

    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passing a null parent means the root takes no layout params from a parent and is not
        // attached.
        return (ActivityLocationSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_location_search, null, false, component);
    }

    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (ActivityLocationSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_location_search, root, attachToRoot, component);
    }

    /**
     * The view must have come from activity_location_search for the layout-id lookup below to
     * build the right subclass.
     */
    public static ActivityLocationSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLocationSearchBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (ActivityLocationSearchBinding) bind(component, view, R.layout.activity_location_search);
    }
}
