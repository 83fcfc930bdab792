/*
 * Connects MineLogisticsInfoActivity's annotated fields to views found by id in a source view and
 * routes back-button clicks to its onClickView. The one-argument constructor uses the window's
 * decor view as the source, so it must run after the content view is set. Each lookup throws if
 * its view is missing or has the wrong type. unbind nulls every field and detaches the stored
 * listener view, and it may run only once.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineLogisticsInfoActivity_ViewBinding implements Unbinder {
  private MineLogisticsInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view2131230995;

  @UiThread
  public MineLogisticsInfoActivity_ViewBinding(MineLogisticsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineLogisticsInfoActivity_ViewBinding(final MineLogisticsInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvTrace = Utils.findRequiredViewAsType(source, R.id.lvTrace, "field 'lvTrace'", ListView.class);
    // Looked up as a plain View first so that the same reference can both fill ivBack and carry
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131230995 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, so a fast
    // double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_mine_order, "field 'ivOrder'", ImageView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_order_postage, "field 'tvPostage'", TextView.class);
    target.tvNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tvNoInfo'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLogisticsInfoActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvTrace = null;
    target.ivBack = null;
    target.ivOrder = null;
    target.tvBusinessName = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvOrderPrice = null;
    target.tvPostage = null;
    target.tvNoInfo = null;
    target.tvOrderNum = null;

    // Removing the listener stops later clicks from reaching the released activity.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
  }
}
