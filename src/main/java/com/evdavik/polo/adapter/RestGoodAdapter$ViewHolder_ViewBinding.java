/*
 * Looks up each view field of a RestGoodAdapter.ViewHolder in a row view by resource id, and later
 * clears those fields again. The constructor fills every field straight away and fails if an id is
 * missing or a view has the wrong type. unbind nulls the same fields and drops the holder, so it
 * may run only once per binding.
 */
package com.evdavik.polo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;
import com.evdavik.polo.widgets.XCRoundRectImageViewR;

public class RestGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private RestGoodAdapter.ViewHolder target;

  @UiThread
  public RestGoodAdapter$ViewHolder_ViewBinding(RestGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_food_name = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tv_food_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The field name and the layout id differ here: tv_num is filled from tv_num_hasadd.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num_hasadd, "field 'tv_num'", TextView.class);
    target.tv_yxl = Utils.findRequiredViewAsType(source, R.id.tv_yxl, "field 'tv_yxl'", TextView.class);
    target.iv_good = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'iv_good'", XCRoundRectImageViewR.class);
    target.rl_hasflavor = Utils.findRequiredViewAsType(source, R.id.rl_hasflavor, "field 'rl_hasflavor'", RelativeLayout.class);
    target.rl_noflavor = Utils.findRequiredViewAsType(source, R.id.rl_noflavor, "field 'rl_noflavor'", RelativeLayout.class);
    // Despite the iv_ prefix, iv_sub and iv_add hold RelativeLayout containers found under rl_sub
    // and rl_add.
    target.iv_sub = Utils.findRequiredViewAsType(source, R.id.rl_sub, "field 'iv_sub'", RelativeLayout.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'iv_add'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_food_name = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_yxl = null;
    target.iv_good = null;
    target.rl_hasflavor = null;
    target.rl_noflavor = null;
    target.iv_sub = null;
    target.iv_add = null;
  }
}
