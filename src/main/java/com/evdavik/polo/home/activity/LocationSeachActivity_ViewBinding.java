/*
 * Connects LocationSeachActivity to its layout: it fills the title, text box, result list, city
 * row and city label fields, and sends clicks on the city row and the back button to onClickView.
 * All lookups are required, so a layout missing any of these ids fails during construction. The
 * constructor must run on the UI thread once the content view is set. unbind may run only once; it
 * clears the fields and detaches both listeners.
 */
package com.evdavik.polo.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class LocationSeachActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call is rejected by checking it.
   */
  private LocationSeachActivity target;

  private View rl1View;

  private View ivLayoutBackView;

  @UiThread
  public LocationSeachActivity_ViewBinding(LocationSeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSeachActivity_ViewBinding(final LocationSeachActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edt_location = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'edt_location'", EditText.class);
    target.lv_baidulocation = Utils.findRequiredViewAsType(source, R.id.lv_baidulocation, "field 'lv_baidulocation'", ListView.class);
    // rl1 is both a field and a click source, so one lookup feeds both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onClickView'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
    ivLayoutBackView = view;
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
    LocationSeachActivity target = this.target;
    // A repeated unbind throws here rather than touching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edt_location = null;
    target.lv_baidulocation = null;
    target.rl1 = null;
    target.tv_city = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable.
    rl1View.setOnClickListener(null);
    rl1View = null;
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
  }
}
