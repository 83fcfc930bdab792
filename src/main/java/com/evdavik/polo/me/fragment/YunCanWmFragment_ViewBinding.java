/*
 * Finds YunCanWmFragment's RecyclerView and LoadingLayout in the root view, assigns them to its
 * fields, and nulls them on unbind. This layout's loading view uses the id loading_layout, not
 * load_layout.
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

public class YunCanWmFragment_ViewBinding implements Unbinder {
  private YunCanWmFragment target;

  @UiThread
  public YunCanWmFragment_ViewBinding(YunCanWmFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, so layout errors surface as soon as
    // binding runs.
    target.rvWaiMai = Utils.findRequiredViewAsType(source, R.id.rv_wai_mai, "field 'rvWaiMai'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunCanWmFragment target = this.target;
    // Once target has been cleared, another unbind call throws IllegalStateException, so unbind
    // can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWaiMai = null;
    target.loadingLayout = null;
  }
}
