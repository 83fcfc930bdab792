/*
 * Binds the five views of one address row to MineAddressListAdapter's ViewHolder and lets them go
 * again. The constructor looks each view up by id under the row root and throws, naming the quoted
 * field, if one is missing. unbind clears target first, so a repeated call throws, and then nulls
 * the same five fields.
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

public class MineAddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineAddressListAdapter.ViewHolder target;

  @UiThread
  public MineAddressListAdapter$ViewHolder_ViewBinding(MineAddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the holder's references to the row's views.
    this.target = null;

    target.tvReceivePeople = null;
    target.tvReceivePhone = null;
    target.tvReceiveAddress = null;
    target.ivEdit = null;
    target.ivSelect = null;
  }
}
