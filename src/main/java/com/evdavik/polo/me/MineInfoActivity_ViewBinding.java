/*
 * Connects MineInfoActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id under the given root, casts it and assigns the activity's field. For
 * the six clickable views it also installs a listener that forwards to onClickView and keeps the
 * view in its own field. unbind nulls the activity's fields and removes those listeners; a second
 * call throws.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also makes it the flag that rejects a second unbind.
   */
  private MineInfoActivity target;

  /**
   * The clickable views are retained only so unbind can detach their listeners.
   */
  private View view7f080113;

  private View view7f08031f;

  private View view7f0801ef;

  private View view7f0801e0;

  private View view7f0801c9;

  private View view7f080324;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the id is absent
    // from the layout; castView fails when the view has a different type.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view7f080113 = view;
    // The debouncing listener ignores further clicks on any bound view until the current click has
    // been handled, so a double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views that only display data are found and cast in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightText' and method 'onClickView'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_title, "field 'tvRightText'", TextView.class);
    view7f08031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etNiCheng = Utils.findRequiredViewAsType(source, R.id.et_ni_chen, "field 'etNiCheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClickView'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    view7f0801ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_info_phone, "field 'rlMineInfoPhone' and method 'onClickView'");
    target.rlMineInfoPhone = Utils.castView(view, R.id.rl_mine_info_phone, "field 'rlMineInfoPhone'", RelativeLayout.class);
    view7f0801e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certification, "field 'rlCertification' and method 'onClickView'");
    target.rlCertification = Utils.castView(view, R.id.rl_certification, "field 'rlCertification'", RelativeLayout.class);
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_photo, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClickView'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view7f080324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.tvNameStatus = Utils.findRequiredViewAsType(source, R.id.tv_name_status, "field 'tvNameStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.etNiCheng = null;
    target.rlPhoto = null;
    target.rlMineInfoPhone = null;
    target.rlCertification = null;
    target.ivHead = null;
    target.tvSex = null;
    target.tvMinePhone = null;
    target.tvNameStatus = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // listeners; each field is then nulled.
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
    view7f08031f.setOnClickListener(null);
    view7f08031f = null;
    view7f0801ef.setOnClickListener(null);
    view7f0801ef = null;
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f080324.setOnClickListener(null);
    view7f080324 = null;
  }
}
