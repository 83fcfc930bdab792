/*
 * Links AllFragment's two view fields to views in its inflated layout and clears them again. The
 * constructor looks up rv_mine_all and loading_layout in source, and ButterKnife's
 * findRequiredViewAsType throws if either is missing or has the wrong type.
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

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_mine_all, "field 'rvAll'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAll = null;
    target.loadingLayout = null;
  }
}
