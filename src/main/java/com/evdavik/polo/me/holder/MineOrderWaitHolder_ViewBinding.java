/*
 * Binds MineOrderWaitHolder's title, ll_2 container, state label and logistics text from the row
 * view, and nulls all four on unbind. The row layout must contain tv_order_name, ll_2,
 * tv_business_state and tv_view_logistics.
 */
package com.evdavik.polo.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineOrderWaitHolder_ViewBinding implements Unbinder {
  private MineOrderWaitHolder target;

  @UiThread
  public MineOrderWaitHolder_ViewBinding(MineOrderWaitHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, so an incomplete row layout fails when
    // the holder is created.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvState'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_view_logistics, "field 'tvLogistics'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderWaitHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.ll_2 = null;
    target.tvState = null;
    target.tvLogistics = null;
  }
}
