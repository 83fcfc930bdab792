/*
 * Wires a MineBankActivity's back icon, title, bank list, add-bank text and loading layout into
 * the activity's fields, looking each one up by id under a given root view. Clicks on the back
 * icon and the add-bank text go to the activity's onClickView. The one-argument constructor uses
 * the window's decor view as that root. unbind clears the fields and detaches both click
 * listeners, and it may run only once per binding.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;
import com.evdavik.polo.layout.LoadingLayout;

public class MineBankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private MineBankActivity target;

  /**
   * Kept so unbind can detach the back icon's click listener.
   */
  private View view2131230995;

  /**
   * Kept so unbind can detach the add-bank text's click listener.
   */
  private View view2131231393;

  @UiThread
  public MineBankActivity_ViewBinding(MineBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBankActivity_ViewBinding(final MineBankActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used because the raw view is also needed for the listener. The
    // description string goes into the error if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131230995 = view;
    // The debouncing listener drops rapid repeat taps before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_manage, "field 'rvBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bank, "field 'tvAddBank' and method 'onClickView'");
    target.tvAddBank = Utils.castView(view, R.id.tv_add_bank, "field 'tvAddBank'", TextView.class);
    view2131231393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBankActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvBank = null;
    target.tvAddBank = null;
    target.loadingLayout = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131231393.setOnClickListener(null);
    view2131231393 = null;
  }
}
