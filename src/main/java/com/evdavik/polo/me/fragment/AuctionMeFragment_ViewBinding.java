/*
 * Links AuctionMeFragment's RecyclerView field to the rv_mine_all view in source. ButterKnife's
 * findRequiredViewAsType throws if that view is missing or has the wrong type.
 */
package com.evdavik.polo.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class AuctionMeFragment_ViewBinding implements Unbinder {
  private AuctionMeFragment target;

  @UiThread
  public AuctionMeFragment_ViewBinding(AuctionMeFragment target, View source) {
    this.target = target;

    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_mine_all, "field 'rvAll'", RecyclerView.class);
  }

  /**
   * Clears the target reference before its field, so a second call throws IllegalStateException.
   * Overriding subclasses must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuctionMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAll = null;
  }
}
