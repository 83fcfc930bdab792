/*
 * Binds MineAuctionMeHolder's title, ll_2 container and state label from the row view, and nulls
 * all three on unbind. The row layout must contain tv_order_name, ll_2 and tv_business_state.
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

public class MineAuctionMeHolder_ViewBinding implements Unbinder {
  private MineAuctionMeHolder target;

  @UiThread
  public MineAuctionMeHolder_ViewBinding(MineAuctionMeHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs, so a mismatched row layout
    // fails when the holder is created.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAuctionMeHolder target = this.target;
    // A repeated unbind throws, because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.ll_2 = null;
    target.tvState = null;
  }
}
