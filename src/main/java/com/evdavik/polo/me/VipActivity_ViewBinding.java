/*
 * Connects VipActivity's tvTitle and lv_vip fields to their layout views and sends debounced
 * back-icon clicks to clickView. clickView is package-private, so this class must stay in the same
 * package. unbind nulls the fields, detaches the listener and refuses a second call.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View ivLayoutBackView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // Using the decor view as the root requires the content view to be set first, as
    // initContentView does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lv_vip = Utils.findRequiredViewAsType(source, R.id.lv_vip, "field 'lv_vip'", ListView.class);
    // Throws if iv_layout_back is missing from the layout; the message names clickView as the
    // method that needs it.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'clickView'");
    ivLayoutBackView = view;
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
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.lv_vip = null;

    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
  }
}
