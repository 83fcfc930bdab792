/*
 * Binds the remark screen: its views are final fields set once by the constructor, and static
 * factories either inflate activity_remark_r or bind an existing view of it. Factories without a
 * component argument supply DataBindingUtil's default component before delegating, so each path
 * reaches DataBindingUtil.inflate or the inherited bind with the same layout id. Callers read
 * edtRemark and the preset rows straight from the returned object.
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
import android.widget.RelativeLayout;

import com.evdavik.polo.R;

/**
 * Binding for activity_remark_r: the shared title bar, the remark box and the preset rows.
 */
public abstract class ActivityRemarkRBinding extends ViewDataBinding {
    /**
     * Its text is not bound, so reading or setting it goes through the EditText directly.
     */
    @NonNull
    public final EditText edtRemark;

    /**
     * Typed as View because the included layout gets no binding of its own.
     */
    @NonNull
    public final View include;

    @NonNull
    public final RelativeLayout rlRemarkOne;

    @NonNull
    public final RelativeLayout rlRemarkThree;

    @NonNull
    public final RelativeLayout rlRemarkTwo;

    @NonNull
    public final RelativeLayout rlSure;

    /**
     * Parameters follow alphabetical field order, so rlRemarkThree comes before rlRemarkTwo; the
     * subclass passes its mapped views in that order.
     */
    protected ActivityRemarkRBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            EditText edtRemark,
            View include,
            RelativeLayout rlRemarkOne,
            RelativeLayout rlRemarkThree,
            RelativeLayout rlRemarkTwo,
            RelativeLayout rlSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtRemark = edtRemark;
        this.include = include;
        this.rlRemarkOne = rlRemarkOne;
        this.rlRemarkThree = rlRemarkThree;
        this.rlRemarkTwo = rlRemarkTwo;
        this.rlSure = rlSure;
    }

    @NonNull
    public static ActivityRemarkRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemarkRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (ActivityRemarkRBinding) DataBindingUtil.inflate(inflater, R.layout.activity_remark_r, null, false, component);
    }

    @NonNull
    public static ActivityRemarkRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRemarkRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // layout params.
        return (ActivityRemarkRBinding) DataBindingUtil.inflate(inflater, R.layout.activity_remark_r, root, attachToRoot, component);
    }

    public static ActivityRemarkRBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRemarkRBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (ActivityRemarkRBinding) bind(component, view, R.layout.activity_remark_r);
    }
}
