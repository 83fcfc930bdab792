/*
 * Connects an AddCardActivity to its views. The constructor looks up the three view fields by id
 * and stores them on the activity. It also gives the back icon, the bank-name row and the confirm
 * button a debouncing click listener that forwards to onViewClicked. The three clickable views are
 * kept so that unbind can remove their listeners and clear the activity's fields. unbind works
 * only once, because it clears target and any later call throws.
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

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View ivBackView;
  private View add_card_ll_select_bank_name;
  private View add_card_btnOkView;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }
  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is not found under source, or the view is not of the given
    // class, Utils throws, and the quoted field name goes into the message.
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.add_card_tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mEtBankNum = Utils.findRequiredViewAsType(source, R.id.add_card_et_bank_num, "field 'mEtBankNum'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.add_card_et_phone, "field 'mEtPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card_ll_select_bank_name, "method 'onViewClicked'");
    add_card_ll_select_bank_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card_btn_ok, "method 'onViewClicked'");
    add_card_btnOkView = view;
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
    AddCardActivity target = this.target;
    // Reading target and then clearing it makes a second unbind fail here, instead of calling
    // setOnClickListener on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBankName = null;
    target.mEtBankNum = null;
    target.mEtPhone = null;

    // Removing each listener drops its reference to the activity, so the views no longer lead back
    // to it once unbind returns.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    add_card_ll_select_bank_name.setOnClickListener(null);
    add_card_ll_select_bank_name = null;
    add_card_btnOkView.setOnClickListener(null);
    add_card_btnOkView = null;
  }
}
