/*
 * Binds the four text fields of the booking list's row holder to their views by id, and clears
 * them on unbind. A missing id or wrong view class makes the constructor throw. `unbind` may run
 * only once; a second call throws because `target` is already null.
 */
package com.evdavik.polo.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineYunCaiOrderYuDingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineYunCaiOrderYuDingAdapter.ViewHolder target;

  @UiThread
  public MineYunCaiOrderYuDingAdapter$ViewHolder_ViewBinding(
      MineYunCaiOrderYuDingAdapter.ViewHolder target, View source) {
    this.target = target;

    // These four ids must exist in the inflated row, and each must be a TextView.
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_yun_can_count, "field 'tvCount'", TextView.class);
    target.tvYunCanTime = Utils.findRequiredViewAsType(source, R.id.tv_yun_can_time, "field 'tvYunCanTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineYunCaiOrderYuDingAdapter.ViewHolder target = this.target;
    // A non-null `target` means the bindings are still live. Clearing it first makes any repeat
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDishName = null;
    target.tvFoodName = null;
    target.tvCount = null;
    target.tvYunCanTime = null;
  }
}
