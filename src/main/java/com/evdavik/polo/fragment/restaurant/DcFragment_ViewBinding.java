/*
 * Wires a DcFragment's views from its layout: two lists, cart layouts, and the money and count
 * labels are stored into the fragment's fields, and clicks on rl_cart and rl_js go to
 * onClickViewCustom. unbind reverses this by clearing the fields and click listeners, and it may
 * run only once.
 */
package com.evdavik.polo.fragment.restaurant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class DcFragment_ViewBinding implements Unbinder {
  private DcFragment target;

  /**
   * Keeps the rl_cart view so unbind can remove its click listener even after the fragment's field
   * is nulled.
   */
  private View view2131231174;

  /**
   * Keeps the rl_js view for the same listener removal in unbind.
   */
  private View view2131231195;

  @UiThread
  public DcFragment_ViewBinding(final DcFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.lv_class = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lv_class'", ListView.class);
    target.lv_r_good = Utils.findRequiredViewAsType(source, R.id.lv_r_good, "field 'lv_r_good'", ListView.class);
    // The raw view is fetched first and then cast, so the stored reference and the listener use
    // the same object.
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rl_cart' and method 'onClickViewCustom'");
    target.rl_cart = Utils.castView(view, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
    view2131231174 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
    // onClickViewCustom twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewCustom(p0);
      }
    });
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.rl_cart_pop = Utils.findRequiredViewAsType(source, R.id.rl_cart_pop, "field 'rl_cart_pop'", RelativeLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_js, "field 'rl_js' and method 'onClickViewCustom'");
    target.rl_js = Utils.castView(view, R.id.rl_js, "field 'rl_js'", RelativeLayout.class);
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewCustom(p0);
      }
    });
    target.rl_good_ = Utils.findRequiredViewAsType(source, R.id.rl_good_, "field 'rl_good_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DcFragment target = this.target;
    // The first call nulls target, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_class = null;
    target.lv_r_good = null;
    target.rl_cart = null;
    target.ll_list = null;
    target.rl_cart_pop = null;
    target.tv_money = null;
    target.tv_count = null;
    target.rl_js = null;
    target.rl_good_ = null;

    // Removing listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    view2131231174.setOnClickListener(null);
    view2131231174 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
  }
}
