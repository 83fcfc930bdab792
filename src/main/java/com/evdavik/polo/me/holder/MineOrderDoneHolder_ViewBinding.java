/*
 * Binds MineOrderDoneHolder's title and state label from the row view and nulls both on unbind.
 * The row layout must contain tv_order_name and tv_business_state.
 */
package com.evdavik.polo.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineOrderDoneHolder_ViewBinding implements Unbinder {
  private MineOrderDoneHolder target;

  @UiThread
  public MineOrderDoneHolder_ViewBinding(MineOrderDoneHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, so layout errors appear when the
    // holder is created.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderDoneHolder target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvState = null;
  }
}
