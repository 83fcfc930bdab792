/*
 * Connects a BindCardActivity to its views. The constructor fills the four view fields with the
 * views found under source by id. It also attaches a debouncing click listener to the back icon,
 * the bank-card row and the confirm button, and each listener forwards to onViewClicked. Those
 * three views are kept in fields so that unbind can detach their listeners. unbind also nulls the
 * activity's fields and clears target, so it can succeed only once.
 */
package com.evdavik.polo.home.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  private View ivBackView;
  private View bindCardLlSelectBankCardView;
  private View bindCardBtnOkView;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Uses the decor view of the activity's window as the search root, so this form is only usable
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes Utils throw, naming the field in the message,
    // so the layout must hold all four ids.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.bind_card_et_name, "field 'mEtName'", EditText.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.bind_card_tv_bank, "field 'mTvBank'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.bind_card_et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtBankId = Utils.findRequiredViewAsType(source, R.id.bind_card_et_bank_id, "field 'mEtBankId'", EditText.class);
    View view;
    // The same local variable is reused for each clickable view, and each one is also saved to its
    // own field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops taps that come just after a handled one, so onViewClicked runs
    // once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_card_ll_select_bank_card, "method 'onViewClicked'");
    bindCardLlSelectBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_card_btn_ok, "method 'onViewClicked'");
    bindCardBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    // A second call finds target already null and throws here, before it can dereference the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mTvBank = null;
    target.mEtPhone = null;
    target.mEtBankId = null;

    // Clearing the listeners removes their references to the activity, and setting the fields to
    // null releases the views held by this object.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bindCardLlSelectBankCardView.setOnClickListener(null);
    bindCardLlSelectBankCardView = null;
    bindCardBtnOkView.setOnClickListener(null);
    bindCardBtnOkView = null;
  }
}
