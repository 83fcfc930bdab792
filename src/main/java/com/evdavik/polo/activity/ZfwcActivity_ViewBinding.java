/*
 * Binds ZfwcActivity's five text views and rl_fhsy, and sends clicks on rl_fhsy and the back icon
 * to onClickView through debounced listeners. unbind may run once: it nulls those fields and
 * removes both listeners.
 */
package com.evdavik.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class ZfwcActivity_ViewBinding implements Unbinder {
  private ZfwcActivity target;

  private View rlFhsyView;

  private View backView;

  @UiThread
  public ZfwcActivity_ViewBinding(ZfwcActivity target) {
    // Searches the decor view, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZfwcActivity_ViewBinding(final ZfwcActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_zfjg = Utils.findRequiredViewAsType(source, R.id.tv_zfjg, "field 'tv_zfjg'", TextView.class);
    target.tv_ddbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tv_ddbh'", TextView.class);
    target.tv_zfje = Utils.findRequiredViewAsType(source, R.id.tv_zfje, "field 'tv_zfje'", TextView.class);
    target.tv_jysj = Utils.findRequiredViewAsType(source, R.id.tv_jysj, "field 'tv_jysj'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.rl_fhsy, "field 'rl_fhsy' and method 'onClickView'");
    target.rl_fhsy = Utils.castView(view, R.id.rl_fhsy, "field 'rl_fhsy'", RelativeLayout.class);
    rlFhsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back icon is looked up only to attach its listener; the activity has no field for it, so
    // nothing is assigned.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
    backView = view;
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
    ZfwcActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_zfjg = null;
    target.tv_ddbh = null;
    target.tv_zfje = null;
    target.tv_jysj = null;
    target.rl_fhsy = null;

    // Removing the listeners drops the views' references to the activity through the captured
    // target.
    rlFhsyView.setOnClickListener(null);
    rlFhsyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
