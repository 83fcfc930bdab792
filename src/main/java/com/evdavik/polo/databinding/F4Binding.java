/*
 * Holds direct references to the views of the f4 layout, so callers reach them as fields: two
 * ImageViews, twenty RelativeLayouts and five TextViews. The constructor stores the views it is
 * handed in parameter order. The static inflate and bind overloads route through DataBindingUtil,
 * using either the caller's component or the default one.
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
 * Binding for f4, the account tab: the header, counters, order row and entry rows.
 */
public abstract class F4Binding extends ViewDataBinding {
    /**
     * The fields are in alphabetical order of name, and the constructor takes them in that same
     * order; F4BindingImpl relies on that order when it casts its slots.
     */
    @NonNull
    public final ImageView ivEditInfo;

    @NonNull
    public final RelativeLayout rlApply;

    @NonNull
    public final RelativeLayout rlBank;

    @NonNull
    public final RelativeLayout rlCj;

    @NonNull
    public final RelativeLayout rlHelpFeedback;

    @NonNull
    public final RelativeLayout rlKfzx;

    @NonNull
    public final RelativeLayout rlMeAddress;

    @NonNull
    public final RelativeLayout rlMeOrder;

    @NonNull
    public final RelativeLayout rlMineAuction;

    @NonNull
    public final RelativeLayout rlMineSetting;

    @NonNull
    public final RelativeLayout rlMycollect;

    @NonNull
    public final RelativeLayout rlMyfans;

    @NonNull
    public final RelativeLayout rlOrderAll;

    @NonNull
    public final RelativeLayout rlOrderDeliver;

    @NonNull
    public final RelativeLayout rlOrderDone;

    @NonNull
    public final RelativeLayout rlOrderWaiting;

    @NonNull
    public final RelativeLayout rlQb;

    @NonNull
    public final RelativeLayout rlRecharge;

    @NonNull
    public final RelativeLayout rlVip;

    @NonNull
    public final RelativeLayout rlXyysm;

    @NonNull
    public final RelativeLayout rlYqyj;

    @NonNull
    public final ImageView rvHead;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNumMyfans;

    @NonNull
    public final TextView tvNumMysave;

    @NonNull
    public final TextView tvNumVip;

    @NonNull
    public final TextView tvShopTotal;

    protected F4Binding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            ImageView ivEditInfo,
            RelativeLayout rlApply,
            RelativeLayout rlBank,
            RelativeLayout rlCj,
            RelativeLayout rlHelpFeedback,
            RelativeLayout rlKfzx,
            RelativeLayout rlMeAddress,
            RelativeLayout rlMeOrder,
            RelativeLayout rlMineAuction,
            RelativeLayout rlMineSetting,
            RelativeLayout rlMycollect,
            RelativeLayout rlMyfans,
            RelativeLayout rlOrderAll,
            RelativeLayout rlOrderDeliver,
            RelativeLayout rlOrderDone,
            RelativeLayout rlOrderWaiting,
            RelativeLayout rlQb,
            RelativeLayout rlRecharge,
            RelativeLayout rlVip,
            RelativeLayout rlXyysm,
            RelativeLayout rlYqyj,
            ImageView rvHead,
            TextView tvNickname,
            TextView tvNumMyfans,
            TextView tvNumMysave,
            TextView tvNumVip,
            TextView tvShopTotal) {
        // F4BindingImpl passes 0 here, so the base class tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditInfo = ivEditInfo;
        this.rlApply = rlApply;
        this.rlBank = rlBank;
        this.rlCj = rlCj;
        this.rlHelpFeedback = rlHelpFeedback;
        this.rlKfzx = rlKfzx;
        this.rlMeAddress = rlMeAddress;
        this.rlMeOrder = rlMeOrder;
        this.rlMineAuction = rlMineAuction;
        this.rlMineSetting = rlMineSetting;
        this.rlMycollect = rlMycollect;
        this.rlMyfans = rlMyfans;
        this.rlOrderAll = rlOrderAll;
        this.rlOrderDeliver = rlOrderDeliver;
        this.rlOrderDone = rlOrderDone;
        this.rlOrderWaiting = rlOrderWaiting;
        this.rlQb = rlQb;
        this.rlRecharge = rlRecharge;
        this.rlVip = rlVip;
        this.rlXyysm = rlXyysm;
        this.rlYqyj = rlYqyj;
        this.rvHead = rvHead;
        this.tvNickname = tvNickname;
        this.tvNumMyfans = tvNumMyfans;
        this.tvNumMysave = tvNumMysave;
        this.tvNumVip = tvNumVip;
        this.tvShopTotal = tvShopTotal;
    }

    @NonNull
    public static F4Binding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, adding only the default component, which may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static F4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // view goes.
        return (F4Binding) DataBindingUtil.inflate(inflater, R.layout.f4, null, false, component);
    }

    @NonNull
    public static F4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Chains to the four-argument overload, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static F4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // Passing the caller's root lets the root view's layout params come from that parent, even
        // when attachToRoot is false.
        return (F4Binding) DataBindingUtil.inflate(inflater, R.layout.f4, root, attachToRoot, component);
    }

    /**
     * Expects the root of an f4 layout that has not been bound yet, because binding clears the
     * root's layout tag in F4BindingImpl.
     */
    public static F4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static F4Binding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id picks the implementation class through DataBinderMapper.
        return (F4Binding) bind(component, view, R.layout.f4);
    }
}
