/*
 * Binds the single tvOrderInfo field of a PopInfoAdapter.ViewHolder to the tv_order_info view, and
 * sets it to null on unbind. unbind clears target first, so a second call throws.
 */
package com.evdavik.polo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class PopInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs.
   */
  private PopInfoAdapter.ViewHolder target;

  @UiThread
  public PopInfoAdapter$ViewHolder_ViewBinding(PopInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // If tv_order_info is missing from source, the lookup fails with an error naming tvOrderInfo.
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderInfo = null;
  }
}
