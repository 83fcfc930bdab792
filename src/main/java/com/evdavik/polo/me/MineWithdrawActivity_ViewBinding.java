/*
 * Binds MineWithdrawActivity's six annotated fields to views found under the given root, and sends
 * clicks on the back icon, the card selector and the Next button to onClickView; unbind() clears
 * those fields and listeners. Only the three clickable views are kept in this class, because only
 * they have listeners to remove.
 */
package com.evdavik.polo.me;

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

public class MineWithdrawActivity_ViewBinding implements Unbinder {
  private MineWithdrawActivity target;

  private View view2131230995;

  private View view2131231522;

  private View view2131230795;

  @UiThread
  public MineWithdrawActivity_ViewBinding(MineWithdrawActivity target) {
    // The one-argument form searches the whole window through its decor view, so it works only
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWithdrawActivity_ViewBinding(final MineWithdrawActivity target, View source) {
    this.target = target;

    View view;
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
    // findRequiredViewAsType both finds the view and checks its type, and throws if the id is
    // absent or the view is not an EditText.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_bank, "field 'tvBankName' and method 'onClickView'");
    target.tvBankName = Utils.castView(view, R.id.tv_select_bank, "field 'tvBankName'", TextView.class);
    view2131231522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickView'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131230795 = view;
    // The listener is debounced, so a fast double tap on Next opens the password popup once.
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
    MineWithdrawActivity target = this.target;
    // Guards against a second unbind(): target is cleared first, so the next call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etMoney = null;
    target.tvYue = null;
    target.tvBankName = null;
    target.btnNext = null;

    // Detaching the listeners ends the views' hold on the activity through the anonymous listener
    // classes.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131231522.setOnClickListener(null);
    view2131231522 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
  }
}
