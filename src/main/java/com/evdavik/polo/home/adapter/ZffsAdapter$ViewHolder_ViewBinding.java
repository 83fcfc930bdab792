/*
 * Fills ZffsAdapter.ViewHolder's icon, name, tip and selection-image fields from a row view, and
 * clears them in unbind. Every lookup is required and type-checked, so a row layout missing one of
 * these ids fails in the constructor. A second call to unbind throws IllegalStateException.
 */
package com.evdavik.polo.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class ZffsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZffsAdapter.ViewHolder target;

  @UiThread
  public ZffsAdapter$ViewHolder_ViewBinding(ZffsAdapter.ViewHolder target, View source) {
    // The holder is kept only so that unbind can null its fields.
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.iv_wx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'iv_wx'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZffsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.tv_tip = null;
    target.iv_wx = null;
  }
}
