/*
 * Exposes the activity_vue_common layout's two id-bearing views, one of them a WebView, as final
 * fields, and provides static inflate and bind entry points. Each overload missing a component or
 * parent substitutes the default component, or a null parent with attachToRoot false, and forwards
 * the call. All paths reach DataBindingUtil with the activity_vue_common id. A subclass supplies
 * the found views through the protected constructor.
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
import android.webkit.WebView;

import com.evdavik.polo.R;

public abstract class ActivityVueCommonBinding extends ViewDataBinding {
  @NonNull
  public final View v;

  @NonNull
  public final WebView webView;

  protected ActivityVueCommonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View v, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v = v;
    this.webView = webView;
  }

  @NonNull
  public static ActivityVueCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVueCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root comes back unattached because no parent is given, so the caller decides where it
    // goes.
    return (ActivityVueCommonBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vue_common, null, false, component);
  }

  @NonNull
  public static ActivityVueCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVueCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false lends only layout parameters; with true, the tree is
    // also added to root.
    return (ActivityVueCommonBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vue_common, root, attachToRoot, component);
  }

  public static ActivityVueCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVueCommonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds through the library by the activity_vue_common id, so the view must have been inflated
    // from that layout.
    return (ActivityVueCommonBinding)bind(component, view, R.layout.activity_vue_common);
  }
}
