/*
 * Binds the five view fields of a MtttAdapter.ViewHolder from one row view, by resource ID: four
 * TextViews and the iv_mt image. unbind sets them to null again. It works only once, because it
 * clears target before the fields, so a second call throws IllegalStateException.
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

public class MtttAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind has already run.
   */
  private MtttAdapter.ViewHolder target;

  @UiThread
  public MtttAdapter$ViewHolder_ViewBinding(MtttAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the ID is not under source, the error names the field in the
    // quoted text.
    target.tv_food_name = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tv_food_name'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_ydl = Utils.findRequiredViewAsType(source, R.id.tv_ydl, "field 'tv_ydl'", TextView.class);
    target.tv_gxsj = Utils.findRequiredViewAsType(source, R.id.tv_gxsj, "field 'tv_gxsj'", TextView.class);
    target.iv_mt = Utils.findRequiredViewAsType(source, R.id.iv_mt, "field 'iv_mt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MtttAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_food_name = null;
    target.tv_detail = null;
    target.tv_ydl = null;
    target.tv_gxsj = null;
    target.iv_mt = null;
  }
}
