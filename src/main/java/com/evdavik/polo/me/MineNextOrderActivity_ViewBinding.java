/*
 * ButterKnife binding of MineNextOrderActivity, written by hand in the generated form: assigns the
 * webView field from web_view and clears it in unbind().
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineNextOrderActivity_ViewBinding implements Unbinder {
  private MineNextOrderActivity target;

  @UiThread
  public MineNextOrderActivity_ViewBinding(MineNextOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineNextOrderActivity_ViewBinding(MineNextOrderActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineNextOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
