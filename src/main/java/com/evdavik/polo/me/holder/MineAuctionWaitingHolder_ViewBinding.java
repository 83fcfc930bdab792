/*
 * Binds MineAuctionWaitingHolder's title, ll_2 container, state label and logistics text from the
 * row view, and nulls all four on unbind. The row layout must contain tv_order_name, ll_2,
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

public class MineAuctionWaitingHolder_ViewBinding implements Unbinder {
  private MineAuctionWaitingHolder target;

  @UiThread
  public MineAuctionWaitingHolder_ViewBinding(MineAuctionWaitingHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the holder cannot
    // be built from an incomplete layout.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvState'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_view_logistics, "field 'tvLogistics'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAuctionWaitingHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.ll_2 = null;
    target.tvState = null;
    // Nulling the logistics field drops the holder's reference to that view; the click listener
    // that bindHolder set stays attached to the view itself.
    target.tvLogistics = null;
  }
}
