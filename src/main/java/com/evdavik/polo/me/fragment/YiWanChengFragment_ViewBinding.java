/*
 * Connects YiWanChengFragment to its layout views. The constructor finds rv_done and load_layout
 * in source, checks their types and stores them in rvDone and loadingLayout. unbind nulls both
 * fields and its own target, so a binding can be released only once.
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

public class YiWanChengFragment_ViewBinding implements Unbinder {
  private YiWanChengFragment target;

  @UiThread
  public YiWanChengFragment_ViewBinding(YiWanChengFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source, so the
    // layout must hold both views.
    target.rvDone = Utils.findRequiredViewAsType(source, R.id.rv_done, "field 'rvDone'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiWanChengFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind target is null, so a second call throws at the check above.
    this.target = null;

    target.rvDone = null;
    target.loadingLayout = null;
  }
}
