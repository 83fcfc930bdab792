/*
 * Wires ResettingPasswordActivity's annotated fields and click handler to its layout. The
 * one-argument constructor uses the activity's decor view as the search root. The two-argument
 * constructor finds each required view by id, casts it into the matching field, and for the back
 * and done views keeps the view and sets a DebouncingOnClickListener that forwards to onClickView.
 * unbind undoes all of this exactly once.
 */
package com.evdavik.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class ResettingPasswordActivity_ViewBinding implements Unbinder {
  private ResettingPasswordActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners after the target
   * fields are cleared.
   */
  private View view2131230995;

  private View view2131230789;

  @UiThread
  public ResettingPasswordActivity_ViewBinding(ResettingPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResettingPasswordActivity_ViewBinding(final ResettingPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws, and the message includes the given description naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClickView'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    view2131230789 = view;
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
    ResettingPasswordActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.btnDone = null;

    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
  }
}
