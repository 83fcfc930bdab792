/*
 * Fills the five view fields of a CartAdapter.ViewHolder from one row view, and clears them again.
 * The constructor finds each field by its resource ID under the source view and casts it to the
 * field's declared type. unbind then sets those fields to null. unbind works only once: a second
 * call finds target already null and throws.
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

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private CartAdapter.ViewHolder target;

  @UiThread
  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the ID is absent from source, the lookup fails, and the quoted text names the field in
    // the error.
    target.tv_cart_goodname = Utils.findRequiredViewAsType(source, R.id.tv_cart_goodname, "field 'tv_cart_goodname'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // iv_sub and iv_add are bound to the rl_sub and rl_add IDs as RelativeLayouts, not image
    // views.
    target.iv_sub = Utils.findRequiredViewAsType(source, R.id.rl_sub, "field 'iv_sub'", RelativeLayout.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'iv_add'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a call that stops partway still blocks a second
    // unbind.
    this.target = null;

    target.tv_cart_goodname = null;
    target.tv_price = null;
    target.tv_num = null;
    target.iv_sub = null;
    target.iv_add = null;
  }
}
