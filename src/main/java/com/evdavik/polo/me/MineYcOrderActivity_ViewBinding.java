/*
 * Binds the back icon, title, TabLayout and ViewPager of MineYcOrderActivity and sends back-icon
 * clicks to onClickView; unbind() clears them again. The back icon is the only view with a
 * listener, so it is the only view kept in this class.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineYcOrderActivity_ViewBinding implements Unbinder {
  private MineYcOrderActivity target;

  /**
   * Held so unbind() can remove the back icon's listener.
   */
  private View view2131230995;

  @UiThread
  public MineYcOrderActivity_ViewBinding(MineYcOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineYcOrderActivity_ViewBinding(final MineYcOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing id, or a view of another type, throws an exception here that names the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineYcOrderActivity target = this.target;
    // A second unbind() throws here instead of touching the view field the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mTabLayout = null;
    target.viewPager = null;

    view2131230995.setOnClickListener(null);
    view2131230995 = null;
  }
}
