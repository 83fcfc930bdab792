/*
 * Binds the name, price and logo views of one favourites row to CollectAdapter's ViewHolder and
 * lets them go again. The constructor looks each view up by id under the row root. unbind clears
 * target and then nulls the same three fields, so a repeated call throws IllegalStateException.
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

public class CollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectAdapter.ViewHolder target;

  @UiThread
  public CollectAdapter$ViewHolder_ViewBinding(CollectAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the layout lacks this id, the lookup throws with the quoted field name in its message.
    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.tvCollectPrice = Utils.findRequiredViewAsType(source, R.id.tv_collect_price, "field 'tvCollectPrice'", TextView.class);
    target.ivCollectLogo = Utils.findRequiredViewAsType(source, R.id.iv_collect_logo, "field 'ivCollectLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCollectName = null;
    target.tvCollectPrice = null;
    target.ivCollectLogo = null;
  }
}
