/*
 * Exposes the location screen's views as final fields and provides static factories that either
 * inflate activity_location or wrap a view already inflated from it. Overloads that take no
 * component substitute DataBindingUtil's default component, then every path ends in a
 * DataBindingUtil or ViewDataBinding call with R.layout.activity_location, whose result is cast
 * back to this abstract type. The fields are filled once by the constructor, which the concrete
 * subclass calls with views it has looked up by id.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavik.polo.R;

/**
 * Binding for activity_location: city and search row, current location, and saved addresses.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
    /**
     * Root of an included layout with no binding of its own, so it is typed as a plain View.
     */
    @NonNull
    public final View include;

    @NonNull
    public final ListView lvMyaddress;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rlAddNew;

    @NonNull
    public final RelativeLayout rlCxdw;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final RelativeLayout rlNow;

    @NonNull
    public final RelativeLayout rlSearchLocation;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCurrentloation;

    /**
     * The subclass must pass the views in this parameter order, which is alphabetical by field
     * name rather than the layout order; _localFieldCount is 0 in the subclass because nothing
     * observable is tracked.
     */
    protected ActivityLocationBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            View include,
            ListView lvMyaddress,
            RelativeLayout rl1,
            RelativeLayout rlAddNew,
            RelativeLayout rlCxdw,
            RelativeLayout rlLocation,
            RelativeLayout rlNow,
            RelativeLayout rlSearchLocation,
            TextView tvCity,
            TextView tvCurrentloation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.lvMyaddress = lvMyaddress;
        this.rl1 = rl1;
        this.rlAddNew = rlAddNew;
        this.rlCxdw = rlCxdw;
        this.rlLocation = rlLocation;
        this.rlNow = rlNow;
        this.rlSearchLocation = rlSearchLocation;
        this.tvCity = tvCity;
        this.tvCurrentloation = tvCurrentloation;
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // getRoot() to a hierarchy itself.
        return (ActivityLocationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_location, null, false, component);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
        // root.
        return (ActivityLocationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_location, root, attachToRoot, component);
    }

    public static ActivityLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLocationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (ActivityLocationBinding) bind(component, view, R.layout.activity_location);
    }
}
