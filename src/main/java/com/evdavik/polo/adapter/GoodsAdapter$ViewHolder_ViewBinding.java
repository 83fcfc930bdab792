/*
 * Binds the fourteen view fields of a GoodsAdapter.ViewHolder from one row view, and clears them
 * on unbind. There are eight TextViews, the logo image and five separate star images. The
 * constructor resolves each resource ID under source and casts the view to TextView or ImageView.
 * unbind clears target first, so a second call throws IllegalStateException instead of running
 * again.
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

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private GoodsAdapter.ViewHolder target;

  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID raises an error that names the field in the quoted
    // text.
    target.tv_food_name = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tv_food_name'", TextView.class);
    target.tv_food_dis = Utils.findRequiredViewAsType(source, R.id.tv_food_dis, "field 'tv_food_dis'", TextView.class);
    target.tv_food_time = Utils.findRequiredViewAsType(source, R.id.tv_food_time, "field 'tv_food_time'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_monthsale = Utils.findRequiredViewAsType(source, R.id.tv_monthsale, "field 'tv_monthsale'", TextView.class);
    target.tv_qs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
    target.tv_ps = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tv_ps'", TextView.class);
    target.tv_rj = Utils.findRequiredViewAsType(source, R.id.tv_rj, "field 'tv_rj'", TextView.class);
    // The logo is bound as an ImageView so GoodsAdapter can load a picture into it.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    // Each of the five stars gets its own field, because GoodsAdapter sets each one's image
    // separately.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind is refused before any field is
    // touched again.
    this.target = null;

    // Every field is set to null, so the holder no longer refers to the row's views.
    target.tv_food_name = null;
    target.tv_food_dis = null;
    target.tv_food_time = null;
    target.tv_score = null;
    target.tv_monthsale = null;
    target.tv_qs = null;
    target.tv_ps = null;
    target.tv_rj = null;
    target.iv_logo = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
  }
}
