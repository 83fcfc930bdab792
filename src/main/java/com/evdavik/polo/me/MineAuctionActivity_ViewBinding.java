/*
 * Binds MineAuctionActivity's back button, title, tab layout and pager from the decor view or a
 * given root. The back button gets a debouncing listener that calls onClickView. unbind nulls
 * every bound field and removes that listener, throwing if called twice.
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

public class MineAuctionActivity_ViewBinding implements Unbinder {
  private MineAuctionActivity target;

  /**
   * Held only so unbind can detach the back button's click listener.
   */
  private View view2131230995;

  @UiThread
  public MineAuctionActivity_ViewBinding(MineAuctionActivity target) {
    // Uses the decor view as the lookup root, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAuctionActivity_ViewBinding(final MineAuctionActivity target, View source) {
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
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAuctionActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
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
