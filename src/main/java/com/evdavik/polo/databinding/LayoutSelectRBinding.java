/*
 * Defines the typed binding for layout_select_r: eight final view fields, four RelativeLayout rows
 * and four TextViews, set once in the constructor for callers to attach listeners or change text.
 * LayoutSelectRBindingImpl fills them from the slot array that mapBindings builds. The static
 * inflate and bind overloads return that Impl cast to this type and supply the default
 * DataBindingComponent when none is given.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavik.polo.R;

/**
 * Binding for layout_select_r, the home sort bar: four rows, each with its label.
 */
public abstract class LayoutSelectRBinding extends ViewDataBinding {
    /**
     * In the Impl, rlJl comes from slot 3, the view with id rl_jl.
     */
    @NonNull
    public final RelativeLayout rlJl;

    @NonNull
    public final RelativeLayout rlPf;

    @NonNull
    public final RelativeLayout rlSx;

    @NonNull
    public final RelativeLayout rlXlg;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    /**
     * Parameters run in alphabetical order, not layout order. For example, rlXlg is the fourth
     * argument but slot 1, first in the layout, so the Impl passes bindings[3], [5], [7], [1] for
     * the rows and [2], [4], [6], [8] for tv2 through tv5. Adding or moving a view means keeping
     * both orders in step.
     */
    protected LayoutSelectRBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            RelativeLayout rlJl,
            RelativeLayout rlPf,
            RelativeLayout rlSx,
            RelativeLayout rlXlg,
            TextView tv2,
            TextView tv3,
            TextView tv4,
            TextView tv5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlJl = rlJl;
        this.rlPf = rlPf;
        this.rlSx = rlSx;
        this.rlXlg = rlXlg;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
    }

    @NonNull
    public static LayoutSelectRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's XML layout params are dropped until the caller adds it to a
     * container.
     */
    @NonNull
    public static LayoutSelectRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (LayoutSelectRBinding) DataBindingUtil.inflate(inflater, R.layout.layout_select_r, null, false, component);
    }

    @NonNull
    public static LayoutSelectRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSelectRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (LayoutSelectRBinding) DataBindingUtil.inflate(inflater, R.layout.layout_select_r, root, attachToRoot, component);
    }

    public static LayoutSelectRBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a layout_select_r inflation, because the layout id below
     * selects the Impl.
     */
    public static LayoutSelectRBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (LayoutSelectRBinding) bind(component, view, R.layout.layout_select_r);
    }
}
