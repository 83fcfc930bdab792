/*
 * Binds SettingPasswordActivity's back icon, password field and done button from its layout. Both
 * clickable views are routed to onClickView, whose switch tells them apart by id. unbind nulls the
 * fields, detaches both listeners, and may be called only once.
 */
package com.evdavik.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  /**
   * Back icon, kept so unbind can remove its listener.
   */
  private View view2131230967;

  /**
   * Done button, kept for the same reason.
   */
  private View view2131230796;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etPassword'", EditText.class);
    // A missing id throws here with the quoted description; the debouncing listener filters taps
    // that follow in quick succession.
    view = Utils.findRequiredView(source, R.id.btn_register_done, "field 'btnRegisterDone' and method 'onClickView'");
    target.btnRegisterDone = Utils.castView(view, R.id.btn_register_done, "field 'btnRegisterDone'", Button.class);
    view2131230796 = view;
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
    SettingPasswordActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPassword = null;
    target.btnRegisterDone = null;

    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
  }
}
