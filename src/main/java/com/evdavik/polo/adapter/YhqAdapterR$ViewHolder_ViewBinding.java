/*
 * Finds the five coupon row views of a YhqAdapterR.ViewHolder by resource id and clears them on
 * unbind. The constructor fails at once on a missing id or a wrong view type; unbind nulls the
 * fields and the stored holder, and a second unbind throws.
 */
package com.evdavik.polo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class YhqAdapterR$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind uses this to refuse a repeat call.
   */
  private YhqAdapterR.ViewHolder target;

  @UiThread
  public YhqAdapterR$ViewHolder_ViewBinding(YhqAdapterR.ViewHolder target, View source) {
    this.target = target;

    target.tv_money_yhq = Utils.findRequiredViewAsType(source, R.id.tv_money_yhq, "field 'tv_money_yhq'", TextView.class);
    target.tv_full = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tv_full'", TextView.class);
    target.tv_validate = Utils.findRequiredViewAsType(source, R.id.tv_validate, "field 'tv_validate'", TextView.class);
    target.tv_yhq_tip = Utils.findRequiredViewAsType(source, R.id.tv_yhq_tip, "field 'tv_yhq_tip'", TextView.class);
    // iv_tip is the marker that YhqAdapterR shows on the chosen coupon.
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhqAdapterR.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money_yhq = null;
    target.tv_full = null;
    target.tv_validate = null;
    target.tv_yhq_tip = null;
    target.iv_tip = null;
  }
}
