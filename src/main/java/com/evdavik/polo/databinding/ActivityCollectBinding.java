/*
 * Abstract data-binding type for layout activity_collect that exposes its tab layout, grid,
 * include view and LoadingLayout as public final fields. The static inflate overloads build the
 * layout through DataBindingUtil, either under an optional parent with an attach flag or with no
 * parent, while bind wraps a view that is already inflated. Overloads without a component argument
 * use DataBindingUtil's default component. A concrete subclass looks the views up and passes them
 * to the protected constructor, which only stores them.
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
import android.widget.GridView;

import com.evdavik.polo.R;
import com.evdavik.polo.layout.LoadingLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout cTabLayout;
  @NonNull
  public final GridView gvCollect;
  @NonNull
  public final View include;
  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Receives views the subclass has already found, in this order; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ActivityCollectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout cTabLayout, GridView gvCollect, View include,
      LoadingLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cTabLayout = cTabLayout;
    this.gvCollect = gvCollect;
    this.include = include;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is added to root.
    return (ActivityCollectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root view to a
    // container.
    return (ActivityCollectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must be the root of activity_collect for the cast to hold.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
