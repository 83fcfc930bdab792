/*
 * Links MtttActivity's tvTitle and listView fields and its back-button handler to views found in a
 * source view, and reverses this in unbind. The one-argument constructor uses the activity
 * window's decor view as the source. Each lookup is required, so a missing id or a wrong view type
 * fails during construction.
 */
package com.evdavik.polo.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MtttActivity_ViewBinding implements Unbinder {
  private MtttActivity target;

  /**
   * Holds the back view so that unbind can remove the click listener set on it.
   */
  private View view2131230995;

  @UiThread
  public MtttActivity_ViewBinding(MtttActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MtttActivity_ViewBinding(final MtttActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_mttt, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
    view2131230995 = view;
    // Clicks reach onClickView through doClick; ButterKnife's DebouncingOnClickListener drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MtttActivity target = this.target;
    // unbind may run only once, because the first call nulls target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.listView = null;

    view2131230995.setOnClickListener(null);
    view2131230995 = null;
  }
}
