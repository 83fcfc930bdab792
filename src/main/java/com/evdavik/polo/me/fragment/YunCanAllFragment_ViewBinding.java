/*
 * Connects YunCanAllFragment to its layout views. The constructor finds rv_yu_yue_all and
 * loading_layout in source and stores them in the fragment's rvYunCan and loadingLayout fields.
 * unbind nulls both fields and the binding's own target, so each binding can be released only
 * once.
 */
package com.evdavik.polo.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;
import com.evdavik.polo.layout.LoadingLayout;

public class YunCanAllFragment_ViewBinding implements Unbinder {
  private YunCanAllFragment target;

  @UiThread
  public YunCanAllFragment_ViewBinding(YunCanAllFragment target, View source) {
    this.target = target;

    // The ids here are rv_yu_yue_all and loading_layout, so the layout must contain views under
    // exactly these ids or findRequiredViewAsType throws.
    target.rvYunCan = Utils.findRequiredViewAsType(source, R.id.rv_yu_yue_all, "field 'rvYunCan'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunCanAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeated unbind fail at the check just above.
    this.target = null;

    target.rvYunCan = null;
    target.loadingLayout = null;
  }
}
