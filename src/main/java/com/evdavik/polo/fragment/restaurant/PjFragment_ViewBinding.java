/*
 * Binds PjFragment's webViewpj field to the WebView with id webViewpj and fails if that view is
 * absent. unbind clears the field.
 */
package com.evdavik.polo.fragment.restaurant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class PjFragment_ViewBinding implements Unbinder {
  private PjFragment target;

  @UiThread
  public PjFragment_ViewBinding(PjFragment target, View source) {
    this.target = target;

    target.webViewpj = Utils.findRequiredViewAsType(source, R.id.webViewpj, "field 'webViewpj'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PjFragment target = this.target;
    // The first unbind nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewpj = null;
  }
}
