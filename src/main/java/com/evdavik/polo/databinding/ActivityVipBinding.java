/*
 * Holds typed references to the activity_vip layout's two id-bearing views, a View and a ListView,
 * and offers static ways to get them: inflating the layout, or attaching to a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil's default and delegate.
 * Every inflate path therefore ends in one DataBindingUtil.inflate call with the activity_vip id,
 * and every bind path ends in ViewDataBinding.bind.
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

import com.evdavik.polo.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final View include;

  @NonNull
  public final ListView lvVip;

  /**
   * Stores the views exactly as passed, with no lookup or null check, so a subclass must supply
   * views already found in the inflated tree.
   */
  protected ActivityVipBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View include, ListView lvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.lvVip = lvVip;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must place it, for example via setContentView.
    return (ActivityVipBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vip, null, false, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root during inflation; with false, root
    // only supplies layout parameters.
    return (ActivityVipBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
