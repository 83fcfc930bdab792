/*
 * Binds the views of XdActivity's layout into the activity's fields and sends clicks on seven of
 * them to target.onClickView through debounced listeners. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any given root. Each required lookup
 * fails with the field or method named in its description string when the id is absent or the view
 * has the wrong type. unbind may run once after binding: it nulls the target's fields and detaches
 * the seven listeners, and a second call throws IllegalStateException.
 */
package com.evdavik.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class XdActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which also marks the
   * bindings as cleared.
   */
  private XdActivity target;

  /**
   * This and the other View fields are kept only so unbind can remove their click listeners.
   */
  private View backView;

  private View yhqView;

  private View tjddView;

  private View sjView;

  private View addressView;

  private View bzView;

  private View zffsView;

  @UiThread
  public XdActivity_ViewBinding(XdActivity target) {
    // Searches from the decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XdActivity_ViewBinding(final XdActivity target, View source) {
    this.target = target;

    target.ll_common = Utils.findRequiredViewAsType(source, R.id.ll_common_cart, "field 'll_common'", LinearLayout.class);
    target.iv_shoplogo = Utils.findRequiredViewAsType(source, R.id.iv_shoplogo, "field 'iv_shoplogo'", ImageView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    View view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that comes in quick succession after another, so a
    // double tap does not call onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, and the activity tells the source apart by the
        // clicked view's id.
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_xj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'tv_xj'", TextView.class);
    target.tv_hj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tv_hj'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    // Same pattern as the back icon: look up, cast into the field, remember for unbind, attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_yhq, "field 'rl_yhq' and method 'onClickView'");
    target.rl_yhq = Utils.castView(view, R.id.rl_yhq, "field 'rl_yhq'", RelativeLayout.class);
    yhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_tjdd, "field 'rl_tjdd' and method 'onClickView'");
    target.rl_tjdd = Utils.castView(view, R.id.rl_tjdd, "field 'rl_tjdd'", RelativeLayout.class);
    tjddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sj, "field 'rl_sj' and method 'onClickView'");
    target.rl_sj = Utils.castView(view, R.id.rl_sj, "field 'rl_sj'", RelativeLayout.class);
    sjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onClickView'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj'", TextView.class);
    target.edt_cjsl = Utils.findRequiredViewAsType(source, R.id.edt_cjsl, "field 'edt_cjsl'", EditText.class);
    target.edt_rs = Utils.findRequiredViewAsType(source, R.id.edt_rs, "field 'edt_rs'", EditText.class);
    target.tv_psf = Utils.findRequiredViewAsType(source, R.id.tv_psf, "field 'tv_psf'", TextView.class);
    target.rl_jcrs = Utils.findRequiredViewAsType(source, R.id.rl_jcrs, "field 'rl_jcrs'", RelativeLayout.class);
    target.rl_psf = Utils.findRequiredViewAsType(source, R.id.rl_psf, "field 'rl_psf'", RelativeLayout.class);
    target.tv_shdz = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'tv_shdz'", TextView.class);
    target.tv_zffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
    target.rl_zw = Utils.findRequiredViewAsType(source, R.id.rl_zw, "field 'rl_zw'", RelativeLayout.class);
    target.rl_ch = Utils.findRequiredViewAsType(source, R.id.rl_ch, "field 'rl_ch'", RelativeLayout.class);
    target.tv_yhqts = Utils.findRequiredViewAsType(source, R.id.tv_yhqts, "field 'tv_yhqts'", TextView.class);
    target.rg_dyj = Utils.findRequiredViewAsType(source, R.id.rg_dyj, "field 'rg_dyj'", RadioGroup.class);
    target.rb_dyj_nouse = Utils.findRequiredViewAsType(source, R.id.rb_dyj_nouse, "field 'rb_dyj_nouse'", RadioButton.class);
    target.edt_num_dyj = Utils.findRequiredViewAsType(source, R.id.edt_num_dyj, "field 'edt_num_dyj'", EditText.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.rl_dyj = Utils.findRequiredViewAsType(source, R.id.rl_dyj, "field 'rl_dyj'", RelativeLayout.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_ch = Utils.findRequiredViewAsType(source, R.id.edt_ch, "field 'edt_ch'", EditText.class);
    // rl_bz and rl_zffs get only click listeners; no target field receives them, so unbind has
    // only their listeners to clear.
    view = Utils.findRequiredView(source, R.id.rl_bz, "method 'onClickView'");
    bzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zffs, "method 'onClickView'");
    zffsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind hit the check above instead of
    // running again.
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views, so using any of
    // them after unbind finds null.
    target.ll_common = null;
    target.iv_shoplogo = null;
    target.tv_shopname = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_xj = null;
    target.tv_hj = null;
    target.tv_bz = null;
    target.rl_yhq = null;
    target.rg = null;
    target.rl_tjdd = null;
    target.rl_sj = null;
    target.rl_address = null;
    target.tv_sj = null;
    target.edt_cjsl = null;
    target.edt_rs = null;
    target.tv_psf = null;
    target.rl_jcrs = null;
    target.rl_psf = null;
    target.tv_shdz = null;
    target.tv_zffs = null;
    target.rl_zw = null;
    target.rl_ch = null;
    target.tv_yhqts = null;
    target.rg_dyj = null;
    target.rb_dyj_nouse = null;
    target.edt_num_dyj = null;
    target.tv11 = null;
    target.rl_dyj = null;
    target.edt_phone = null;
    target.edt_ch = null;

    // Each listener captures target, so removing them keeps the views from holding the activity
    // after unbind.
    backView.setOnClickListener(null);
    backView = null;
    yhqView.setOnClickListener(null);
    yhqView = null;
    tjddView.setOnClickListener(null);
    tjddView = null;
    sjView.setOnClickListener(null);
    sjView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    bzView.setOnClickListener(null);
    bzView = null;
    zffsView.setOnClickListener(null);
    zffsView = null;
  }
}
