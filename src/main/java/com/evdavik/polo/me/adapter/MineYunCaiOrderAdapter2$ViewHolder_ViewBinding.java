/*
 * Binds each view field of the order adapter's row holder to its child view by resource id, and
 * clears those fields again on unbind. The constructor fills every field from the row view.
 * `unbind` reverses this and may run only once per binding.
 */
package com.evdavik.polo.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineYunCaiOrderAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until `unbind`. Null here marks the bindings as already cleared.
   */
  private MineYunCaiOrderAdapter2.ViewHolder target;

  /**
   * Must run on the UI thread after the row layout is inflated. Each lookup searches only the
   * subtree of `source`.
   */
  @UiThread
  public MineYunCaiOrderAdapter2$ViewHolder_ViewBinding(MineYunCaiOrderAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another class. The quoted field
    // name is used in that error message.
    target.ivDishLogo = Utils.findRequiredViewAsType(source, R.id.iv_dish, "field 'ivDishLogo'", ImageView.class);
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_yun_can_count, "field 'tvCount'", TextView.class);
    target.tvYunCanTime = Utils.findRequiredViewAsType(source, R.id.tv_yun_can_time, "field 'tvYunCanTime'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.rlCanZhuoWei = Utils.findRequiredViewAsType(source, R.id.rl_can_zhuo_wei, "field 'rlCanZhuoWei'", RelativeLayout.class);
    target.rlTypePay = Utils.findRequiredViewAsType(source, R.id.rl_type_pay, "field 'rlTypePay'", RelativeLayout.class);
    // Field names do not always match the id: `rl_type_2` fills `rlTypeTwo` and `rl_type_3` fills
    // `rlThree`. Renaming a field means changing its string here as well.
    target.rlTypeTwo = Utils.findRequiredViewAsType(source, R.id.rl_type_2, "field 'rlTypeTwo'", RelativeLayout.class);
    target.rlThree = Utils.findRequiredViewAsType(source, R.id.rl_type_3, "field 'rlThree'", RelativeLayout.class);
    target.tvExamine = Utils.findRequiredViewAsType(source, R.id.tv_examine, "field 'tvExamine'", TextView.class);
    target.tvDishCancel = Utils.findRequiredViewAsType(source, R.id.tv_dish_cancel, "field 'tvDishCancel'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'tvPay'", TextView.class);
    target.tvNextOrder = Utils.findRequiredViewAsType(source, R.id.tv_next_order, "field 'tvNextOrder'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_mine_comment, "field 'tvComment'", TextView.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.tvDianCan = Utils.findRequiredViewAsType(source, R.id.tv_diancan, "field 'tvDianCan'", TextView.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_food_bill, "field 'tvBill'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvItemPrice'", TextView.class);
    target.tv_cd = Utils.findRequiredViewAsType(source, R.id.tv_cd, "field 'tv_cd'", TextView.class);
    target.tv_qrsd = Utils.findRequiredViewAsType(source, R.id.tv_qrsd, "field 'tv_qrsd'", TextView.class);
    target.tv_clear_nopay = Utils.findRequiredViewAsType(source, R.id.tv_clear_nopay, "field 'tv_clear_nopay'", TextView.class);
  }

  /**
   * Each field set in the constructor must also be nulled here, so the holder keeps no view
   * references after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineYunCaiOrderAdapter2.ViewHolder target = this.target;
    // A second call reaches this check and throws, because the first call already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields, so even a later exception leaves this binding marked
    // as used.
    this.target = null;

    target.ivDishLogo = null;
    target.tvDishName = null;
    target.tvFoodName = null;
    target.tvCount = null;
    target.tvYunCanTime = null;
    target.tvRealMoney = null;
    target.rlCanZhuoWei = null;
    target.rlTypePay = null;
    target.rlTypeTwo = null;
    target.rlThree = null;
    target.tvExamine = null;
    target.tvDishCancel = null;
    target.tvPay = null;
    target.tvNextOrder = null;
    target.tvComment = null;
    target.rlDetail = null;
    target.tvDianCan = null;
    target.tvBill = null;
    target.tvItemPrice = null;
    target.tv_cd = null;
    target.tv_qrsd = null;
    target.tv_clear_nopay = null;
  }
}
