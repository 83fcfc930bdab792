/*
 * Holds typed references to the views of the activity_zfwc_r layout and offers static factories
 * that inflate that layout or wrap a view already inflated from it. Every factory ends in
 * DataBindingUtil or the ViewDataBinding bind helper, which build the concrete subclass and pass
 * the located views into the protected constructor. Overloads without a DataBindingComponent fill
 * in DataBindingUtil.getDefaultComponent(), so the two forms of each call differ only in that
 * argument.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavik.polo.R;

/**
 * Abstract so that callers get the view fields while a subclass supplies the rebinding logic; none
 * of the fields change after construction.
 */
public abstract class ActivityZfwcRBinding extends ViewDataBinding {
    @NonNull
    public final View include;
    @NonNull
    public final ImageView ivZfjg;
    @NonNull
    public final RelativeLayout rlFhsy;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final TextView tvDdbh;
    @NonNull
    public final TextView tvJysj;
    @NonNull
    public final TextView tvZfje;
    @NonNull
    public final TextView tvZfjg;
    @NonNull
    public final TextView tvZfjgTip;
    /**
     * The subclass passes the views in exactly this order after finding them in the layout, and
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected ActivityZfwcRBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View include, ImageView ivZfjg, RelativeLayout rlFhsy, TextView tv11, TextView tv12, TextView tv13,
        TextView tvDdbh, TextView tvJysj, TextView tvZfje, TextView tvZfjg, TextView tvZfjgTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.ivZfjg = ivZfjg;
        this.rlFhsy = rlFhsy;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tvDdbh = tvDdbh;
        this.tvJysj = tvJysj;
        this.tvZfje = tvZfje;
        this.tvZfjg = tvZfjg;
        this.tvZfjgTip = tvZfjgTip;
    }
    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters and
     * the new view is not added to it.
     */
    @NonNull
    public static ActivityZfwcRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZfwcRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityZfwcRBinding)DataBindingUtil.<ActivityZfwcRBinding>inflate(inflater, R.layout.activity_zfwc_r, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityZfwcRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false, so the returned root view has no parent and no layout
     * parameters from a container until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityZfwcRBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityZfwcRBinding)DataBindingUtil.<ActivityZfwcRBinding>inflate(inflater, R.layout.activity_zfwc_r, null, false, bindingComponent);
    }
    /**
     * Use for a view tree already inflated from activity_zfwc_r instead of inflating a new one.
     */
    public static ActivityZfwcRBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZfwcRBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityZfwcRBinding)bind(bindingComponent, view, R.layout.activity_zfwc_r);
    }
}
