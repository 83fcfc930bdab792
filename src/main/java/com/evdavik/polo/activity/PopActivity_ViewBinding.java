/*
 * Assigns PopActivity's webView field from the view with id webView_restaurant. By default the
 * view is looked up under the window's decor view. unbind nulls both the field and its own target,
 * so a second call throws IllegalStateException.
 */
package com.evdavik.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class PopActivity_ViewBinding implements Unbinder {
  private PopActivity target;

  @UiThread
  public PopActivity_ViewBinding(PopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopActivity_ViewBinding(PopActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_restaurant, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
