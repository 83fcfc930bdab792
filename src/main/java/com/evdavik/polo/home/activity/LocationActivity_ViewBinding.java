/*
 * Connects LocationActivity to its layout: it looks up five views into the activity's fields and
 * routes clicks on six views to its onClickView method, which gets the clicked view and can switch
 * on its id. The constructor must run on the UI thread after the content view is set, because
 * every lookup is required and fails when its id is absent. unbind undoes this work once, clearing
 * the activity's fields and detaching each listener so the views no longer hold the activity.
 */
package com.evdavik.polo.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class LocationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind call is detected.
   */
  private LocationActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. rl_cxdw is also stored
   * in an activity field; the others are used only for clicks.
   */
  private View rlCxdwView;

  private View ivLayoutBackView;

  private View rlSearchLocationView;

  private View rlNowView;

  private View rlAddNewView;

  private View rl1View;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.lv_myaddress = Utils.findRequiredViewAsType(source, R.id.lv_myaddress, "field 'lv_myaddress'", ListView.class);
    target.tv_currentloation = Utils.findRequiredViewAsType(source, R.id.tv_currentloation, "field 'tv_currentloation'", TextView.class);
    // rl_cxdw is both a field and a click source, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener. The description string names both uses if
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.rl_cxdw, "field 'rl_cxdw' and method 'onClickView'");
    target.rl_cxdw = Utils.castView(view, R.id.rl_cxdw, "field 'rl_cxdw'", RelativeLayout.class);
    rlCxdwView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier click is still
    // being handled, so onClickView runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_location, "method 'onClickView'");
    rlSearchLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_now, "method 'onClickView'");
    rlNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_new, "method 'onClickView'");
    rlAddNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "method 'onClickView'");
    rl1View = view;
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
    LocationActivity target = this.target;
    // A second unbind throws here instead of reaching the already-cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_city = null;
    target.lv_myaddress = null;
    target.tv_currentloation = null;
    target.rl_cxdw = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    rlCxdwView.setOnClickListener(null);
    rlCxdwView = null;
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
    rlSearchLocationView.setOnClickListener(null);
    rlSearchLocationView = null;
    rlNowView.setOnClickListener(null);
    rlNowView = null;
    rlAddNewView.setOnClickListener(null);
    rlAddNewView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
  }
}
