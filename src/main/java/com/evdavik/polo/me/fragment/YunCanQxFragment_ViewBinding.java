/*
 * Finds YunCanQxFragment's RecyclerView and LoadingLayout inside the given root view, assigns them
 * to the fragment's fields, and clears them again on unbind. Each id must be present in the
 * layout, and unbind can run only once.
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

public class YunCanQxFragment_ViewBinding implements Unbinder {
  private YunCanQxFragment target;

  @UiThread
  public YunCanQxFragment_ViewBinding(YunCanQxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout mistakes fail at bind time.
    target.rvCancel = Utils.findRequiredViewAsType(source, R.id.rv_cancel, "field 'rvCancel'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunCanQxFragment target = this.target;
    // A second unbind finds target already null and throws, which keeps the cleanup from running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCancel = null;
    target.loadingLayout = null;
  }
}
