/*
 * Wires the five views of one bank-card row to the adapter's ViewHolder fields and lets them go
 * again. The holder's ButterKnife.bind call reaches this constructor, which looks each view up by
 * id under the row root. unbind nulls the same fields, so both lists must change together when a
 * view is added.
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

public class BankMangerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankMangerAdapter.ViewHolder target;

  @UiThread
  public BankMangerAdapter$ViewHolder_ViewBinding(BankMangerAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is absent from the row layout, this lookup throws an exception that names the
    // quoted field, and binding the row stops there.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvBankMold = Utils.findRequiredViewAsType(source, R.id.tv_chu_xu, "field 'tvBankMold'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankMangerAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvBankName = null;
    target.tvBankAccount = null;
    target.ivSelect = null;
    target.tvBankMold = null;
  }
}
