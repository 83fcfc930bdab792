/*
 * Connects CollectActivity's annotated fields and its back-arrow handler to views in the layout,
 * and undoes both on unbind.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;
import com.evdavik.polo.layout.LoadingLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View view2131230995;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the activity's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, so a layout change
    // surfaces as soon as binding runs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gv_collect = Utils.findRequiredViewAsType(source, R.id.gv_collect, "field 'gv_collect'", GridView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'clickView'");
    view2131230995 = view;
    // The debouncing listener keeps rapid repeat taps from calling clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws. Otherwise the target is cleared first, then its fields and the back
    // arrow's listener, so the view stops referring to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gv_collect = null;
    target.loadingLayout = null;

    view2131230995.setOnClickListener(null);
    view2131230995 = null;
  }
}
