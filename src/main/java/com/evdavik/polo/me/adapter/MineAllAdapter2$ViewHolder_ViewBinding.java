/*
 * Wires a MineAllAdapter2.ViewHolder to the views of one row. The constructor looks up eight views
 * by id inside the given root and stores each one in the holder's fields, and unbind clears them
 * again. Utils.findRequiredViewAsType fails when an id is missing or its view has the wrong type,
 * and the quoted field name goes into that error. unbind may run once per binding; a second call
 * throws.
 */
package com.evdavik.polo.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineAllAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MineAllAdapter2.ViewHolder target;

  @UiThread
  public MineAllAdapter2$ViewHolder_ViewBinding(MineAllAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_mine_order, "field 'ivLogo'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrder'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvGoodName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvPrice'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_view_logistics, "field 'tvLogistics'", TextView.class);
    target.tvConfirmGoods = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods, "field 'tvConfirmGoods'", TextView.class);
    target.tvBisinessState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvBisinessState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAllAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means any later unbind call fails the null check above.
    this.target = null;

    // Dropping the view references lets the row's views be collected once the holder is no longer
    // bound.
    target.ivLogo = null;
    target.tvOrder = null;
    target.tvGoodName = null;
    target.tvPrice = null;
    target.tvOrderTime = null;
    target.tvLogistics = null;
    target.tvConfirmGoods = null;
    target.tvBisinessState = null;
  }
}
