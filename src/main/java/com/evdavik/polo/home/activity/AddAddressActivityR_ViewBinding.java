/*
 * Butter Knife view binding for AddAddressActivityR. It finds each annotated view under the decor
 * view or a given root, assigns it to the activity's fields, and attaches debounced click
 * listeners that forward to onClickView. Each click source is also kept in its own field so unbind
 * can later detach its listener. unbind may run only once: it drops the target, nulls every bound
 * field and removes the listeners.
 */
package com.evdavik.polo.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class AddAddressActivityR_ViewBinding implements Unbinder {
  private AddAddressActivityR target;

  private View addressClickView;
  private View sureClickView;
  private View selectClickView;
  private View backClickView;

  /**
   * Searches the window's decor view, so setContentView must have run before binding.
   */
  @UiThread
  public AddAddressActivityR_ViewBinding(AddAddressActivityR target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivityR_ViewBinding(final AddAddressActivityR target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_telnum = Utils.findRequiredViewAsType(source, R.id.edt_telnum, "field 'edt_telnum'", EditText.class);
    // tv_address is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClickView'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    addressClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick forwards to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.edt_detail = Utils.findRequiredViewAsType(source, R.id.edt_detail, "field 'edt_detail'", EditText.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.rb_man = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rb_man'", RadioButton.class);
    target.rb_woman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rb_woman'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_sure, "field 'rl_sure' and method 'onClickView'");
    target.rl_sure = Utils.castView(view, R.id.rl_sure, "field 'rl_sure'", RelativeLayout.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClickView'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReviseAddress = Utils.findRequiredViewAsType(source, R.id.tv_revise_address, "field 'tvReviseAddress'", TextView.class);
    // iv_layout_back only has a click handler and no field, so it is not cast.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivityR target = this.target;
    // A null target marks the bindings as cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edt_name = null;
    target.edt_telnum = null;
    target.tv_address = null;
    target.rl_address = null;
    target.edt_detail = null;
    target.rg_gender = null;
    target.rb_man = null;
    target.rb_woman = null;
    target.rl_sure = null;
    target.ivSelect = null;
    target.tvReviseAddress = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
