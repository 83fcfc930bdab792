/*
 * ButterKnife binding of MineAuctionVueActivity, written by hand in the generated form: assigns the
 * webView field from webView and clears it in unbind().
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineAuctionVueActivity_ViewBinding implements Unbinder {
  private MineAuctionVueActivity target;

  @UiThread
  public MineAuctionVueActivity_ViewBinding(MineAuctionVueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAuctionVueActivity_ViewBinding(MineAuctionVueActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAuctionVueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
