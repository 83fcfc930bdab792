/*
 * Holds typed references to the views of the f1 layout, including the app's own widgets, a
 * third-party SliderLayout and two nested bindings for included layouts, and offers static
 * factories to inflate that layout or wrap a view inflated from it. The factories pass through
 * DataBindingUtil or the ViewDataBinding bind helper, which create the concrete subclass; that
 * subclass finds the views and calls the protected constructor with them. The constructor stores
 * each reference once and registers the two nested bindings so that they rebind with this one.
 * Overloads lacking a DataBindingComponent supply DataBindingUtil.getDefaultComponent().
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.evdavik.polo.R;
import com.evdavik.polo.widgets.MyScrollView;
import com.evdavik.polo.widgets.RefreshLayoutR;
import com.evdavik.polo.widgets.WrapContentListViewR;
import com.evdavik.polo.widgets.XCRoundRectImageViewR;

public abstract class F1Binding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView f1HsvShopTuiJian;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivCcpt;
    @NonNull
    public final ImageView ivCnxh;
    @NonNull
    public final ImageView ivFjsj;
    @NonNull
    public final ImageView ivJrtj1;
    @NonNull
    public final ImageView ivJrtj2;
    @NonNull
    public final ImageView ivJrtj3;
    @NonNull
    public final ImageView ivJxtj;
    @NonNull
    public final ImageView ivMtjf;
    @NonNull
    public final ImageView ivMtly;
    @NonNull
    public final ImageView ivMttt;
    @NonNull
    public final ImageView ivPms;
    @NonNull
    public final ImageView ivZzrm;
    /**
     * Not a view but the binding of an included layout; its own fields reach the views inside that
     * layout, and its root view comes from getRoot().
     */
    @NonNull
    public final LayoutSelectRBinding layoutCondition;
    /**
     * Like layoutCondition, a nested binding whose views are reached through its own fields rather
     * than through this class.
     */
    @NonNull
    public final LayoutSelectRrBinding layoutConditionShowOrNot;
    @NonNull
    public final LinearLayout llAnim;
    @NonNull
    public final LinearLayout llRecommends;
    @NonNull
    public final ProgressBar pgRefresh;
    /**
     * Typed as the app's own widget classes rather than framework ones, so callers can use their
     * extra methods without a cast.
     */
    @NonNull
    public final RefreshLayoutR refreshLayoutR;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rlAdd;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlCcpt;
    @NonNull
    public final RelativeLayout rlCnxh;
    @NonNull
    public final RelativeLayout rlHeight;
    @NonNull
    public final RelativeLayout rlJrtj;
    @NonNull
    public final RelativeLayout rlMtjf;
    @NonNull
    public final RelativeLayout rlMtly;
    @NonNull
    public final RelativeLayout rlMttt;
    @NonNull
    public final RelativeLayout rlPop;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTjsj;
    @NonNull
    public final MyScrollView scrollViewHome;
    /**
     * Comes from the daimajia slider library and keeps its concrete type for the same reason.
     */
    @NonNull
    public final SliderLayout slider1;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvG1;
    @NonNull
    public final TextView tvG2;
    @NonNull
    public final TextView tvG3;
    @NonNull
    public final TextView tvG4;
    @NonNull
    public final TextView tvHotpoint;
    @NonNull
    public final TextView tvJrtj1;
    @NonNull
    public final TextView tvJrtj2;
    @NonNull
    public final TextView tvJrtj3;
    @NonNull
    public final TextView tvTip;
    /**
     * These three are held only as plain View, so anything beyond the View API needs a cast by the
     * caller.
     */
    @NonNull
    public final View v1;
    @NonNull
    public final View viewFlag;
    @NonNull
    public final View viewStatebar;
    @NonNull
    public final WrapContentListViewR wclistview;
    @NonNull
    public final XCRoundRectImageViewR xciv1;
    @NonNull
    public final XCRoundRectImageViewR xciv2;
    @NonNull
    public final XCRoundRectImageViewR xciv3;
    @NonNull
    public final XCRoundRectImageViewR xciv4;
    /**
     * The argument order must match the subclass's call exactly, since many parameters share a
     * type and a swapped pair would still compile.
     */
    protected F1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView f1HsvShopTuiJian, ImageView iv, ImageView ivAdd, ImageView ivCcpt,
        ImageView ivCnxh, ImageView ivFjsj, ImageView ivJrtj1, ImageView ivJrtj2, ImageView ivJrtj3,
        ImageView ivJxtj, ImageView ivMtjf, ImageView ivMtly, ImageView ivMttt, ImageView ivPms,
        ImageView ivZzrm, LayoutSelectRBinding layoutCondition,
        LayoutSelectRrBinding layoutConditionShowOrNot, LinearLayout llAnim,
        LinearLayout llRecommends, ProgressBar pgRefresh, RefreshLayoutR refreshLayoutR,
        RelativeLayout rl1, RelativeLayout rlAdd, RelativeLayout rlAddress, RelativeLayout rlCcpt,
        RelativeLayout rlCnxh, RelativeLayout rlHeight, RelativeLayout rlJrtj,
        RelativeLayout rlMtjf, RelativeLayout rlMtly, RelativeLayout rlMttt, RelativeLayout rlPop,
        RelativeLayout rlSearch, RelativeLayout rlTitle, RelativeLayout rlTjsj,
        MyScrollView scrollViewHome, SliderLayout slider1, TextView tvAddress, TextView tvG1,
        TextView tvG2, TextView tvG3, TextView tvG4, TextView tvHotpoint, TextView tvJrtj1,
        TextView tvJrtj2, TextView tvJrtj3, TextView tvTip, View v1, View viewFlag,
        View viewStatebar, WrapContentListViewR wclistview, XCRoundRectImageViewR xciv1,
        XCRoundRectImageViewR xciv2, XCRoundRectImageViewR xciv3, XCRoundRectImageViewR xciv4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.f1HsvShopTuiJian = f1HsvShopTuiJian;
        this.iv = iv;
        this.ivAdd = ivAdd;
        this.ivCcpt = ivCcpt;
        this.ivCnxh = ivCnxh;
        this.ivFjsj = ivFjsj;
        this.ivJrtj1 = ivJrtj1;
        this.ivJrtj2 = ivJrtj2;
        this.ivJrtj3 = ivJrtj3;
        this.ivJxtj = ivJxtj;
        this.ivMtjf = ivMtjf;
        this.ivMtly = ivMtly;
        this.ivMttt = ivMttt;
        this.ivPms = ivPms;
        this.ivZzrm = ivZzrm;
        this.layoutCondition = layoutCondition;
        // Registering the nested binding ties its rebind requests to this binding, so they run
        // when the parent executes its bindings.
        setContainedBinding(this.layoutCondition);
        this.layoutConditionShowOrNot = layoutConditionShowOrNot;
        setContainedBinding(this.layoutConditionShowOrNot);
        this.llAnim = llAnim;
        this.llRecommends = llRecommends;
        this.pgRefresh = pgRefresh;
        this.refreshLayoutR = refreshLayoutR;
        this.rl1 = rl1;
        this.rlAdd = rlAdd;
        this.rlAddress = rlAddress;
        this.rlCcpt = rlCcpt;
        this.rlCnxh = rlCnxh;
        this.rlHeight = rlHeight;
        this.rlJrtj = rlJrtj;
        this.rlMtjf = rlMtjf;
        this.rlMtly = rlMtly;
        this.rlMttt = rlMttt;
        this.rlPop = rlPop;
        this.rlSearch = rlSearch;
        this.rlTitle = rlTitle;
        this.rlTjsj = rlTjsj;
        this.scrollViewHome = scrollViewHome;
        this.slider1 = slider1;
        this.tvAddress = tvAddress;
        this.tvG1 = tvG1;
        this.tvG2 = tvG2;
        this.tvG3 = tvG3;
        this.tvG4 = tvG4;
        this.tvHotpoint = tvHotpoint;
        this.tvJrtj1 = tvJrtj1;
        this.tvJrtj2 = tvJrtj2;
        this.tvJrtj3 = tvJrtj3;
        this.tvTip = tvTip;
        this.v1 = v1;
        this.viewFlag = viewFlag;
        this.viewStatebar = viewStatebar;
        this.wclistview = wclistview;
        this.xciv1 = xciv1;
        this.xciv2 = xciv2;
        this.xciv3 = xciv3;
        this.xciv4 = xciv4;
    }
    /**
     * With a non-null root and attachToRoot false, the root only provides layout parameters for
     * the new view.
     */
    @NonNull
    public static F1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static F1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is unchecked at compile time; it holds because DataBindingUtil builds the
        // binding class matched to R.layout.f1.
        return (F1Binding)DataBindingUtil.<F1Binding>inflate(inflater, R.layout.f1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static F1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static F1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with false means the returned view has no parent and gets no layout
        // parameters from a container until it is added.
        return (F1Binding)DataBindingUtil.<F1Binding>inflate(inflater, R.layout.f1, null, false, bindingComponent);
    }
    /**
     * Meant for a view tree already inflated from R.layout.f1, rather than creating new views.
     */
    public static F1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static F1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the ViewDataBinding helper with the layout id, which uses that id to pick
        // the binding class for the view.
        return (F1Binding)bind(bindingComponent, view, R.layout.f1);
    }
}
