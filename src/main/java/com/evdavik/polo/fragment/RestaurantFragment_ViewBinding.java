/*
 * Butter Knife binding for RestaurantFragment: the constructor finds webView_restaurant in the
 * given view and assigns it to target.webView, throwing if it is missing or not a WebView. unbind
 * nulls the field, and a second unbind throws.
 */
package com.evdavik.polo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class RestaurantFragment_ViewBinding implements Unbinder {
  private RestaurantFragment target;

  @UiThread
  public RestaurantFragment_ViewBinding(RestaurantFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_restaurant, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
