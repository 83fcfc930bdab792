/*
 * Connects AuctionWaitingFragment to its layout. The constructor finds the RecyclerView with id
 * rv_mine_all in source and stores it in the fragment's rvAll field. unbind clears that field so
 * the fragment no longer holds the view.
 */
package com.evdavik.polo.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class AuctionWaitingFragment_ViewBinding implements Unbinder {
  private AuctionWaitingFragment target;

  @UiThread
  public AuctionWaitingFragment_ViewBinding(AuctionWaitingFragment target, View source) {
    this.target = target;

    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_mine_all, "field 'rvAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionWaitingFragment target = this.target;
    // target is nulled just below, so a second unbind call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAll = null;
  }
}
