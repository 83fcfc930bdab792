/*
 * Defines the typed binding for layout_select_rr, which has the same shape as layout_select_r but
 * with suffixed ids. It holds four RelativeLayout rows (rlJl2, rlPf2, rlSx2, rlXlg2) and their
 * four TextViews (tv22 to tv55). LayoutSelectRrBindingImpl casts slots from mapBindings into these
 * final fields through the constructor, and the static inflate and bind overloads return that Impl
 * under this type.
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
 * Binding for layout_select_rr, the sticky copy of the home sort bar.
 */
public abstract class LayoutSelectRrBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlJl2;

    @NonNull
    public final RelativeLayout rlPf2;

    @NonNull
    public final RelativeLayout rlSx2;

    /**
     * This is slot 1 in the Impl, the first mapped id in the layout, though it is the fourth field
     * here.
     */
    @NonNull
    public final RelativeLayout rlXlg2;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tv33;

    @NonNull
    public final TextView tv44;

    @NonNull
    public final TextView tv55;

    /**
     * Arguments follow the field names alphabetically, so the Impl passes bindings[3], [5], [7],
     * [1] for rlJl2, rlPf2, rlSx2, rlXlg2 and bindings[2], [4], [6], [8] for tv22 to tv55. Since
     * every row shares one type and every label another, passing two slots in the wrong order
     * would swap views with no error.
     */
    protected LayoutSelectRrBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            RelativeLayout rlJl2,
            RelativeLayout rlPf2,
            RelativeLayout rlSx2,
            RelativeLayout rlXlg2,
            TextView tv22,
            TextView tv33,
            TextView tv44,
            TextView tv55) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlJl2 = rlJl2;
        this.rlPf2 = rlPf2;
        this.rlSx2 = rlSx2;
        this.rlXlg2 = rlXlg2;
        this.tv22 = tv22;
        this.tv33 = tv33;
        this.tv44 = tv44;
        this.tv55 = tv55;
    }

    @NonNull
    public static LayoutSelectRrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSelectRrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (LayoutSelectRrBinding) DataBindingUtil.inflate(inflater, R.layout.layout_select_rr, null, false, component);
    }

    @NonNull
    public static LayoutSelectRrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each other inflate overload ends here, and root and attachToRoot go through DataBindingUtil
     * to the LayoutInflater unchanged.
     */
    @NonNull
    public static LayoutSelectRrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (LayoutSelectRrBinding) DataBindingUtil.inflate(inflater, R.layout.layout_select_rr, root, attachToRoot, component);
    }

    public static LayoutSelectRrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a layout_select_rr inflation; the layout id, not the view,
     * picks the Impl.
     */
    public static LayoutSelectRrBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (LayoutSelectRrBinding) bind(component, view, R.layout.layout_select_rr);
    }
}
