/*
 * Connects a TaoXianActivity to its views. The constructor fills the activity's four view fields
 * by id. It also gives the back icon, the card-selection row and the pay button a debouncing click
 * listener that calls onViewClicked. Those three views are stored here so that unbind can remove
 * their listeners. unbind then nulls the activity's fields and clears target, which makes any
 * later call throw.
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

public class TaoXianActivity_ViewBinding implements Unbinder {
  private TaoXianActivity target;

  private View ivBackView;
  private View taoXianLlSelectCartView;
  private View taoXianBtnToPayView;

  @UiThread
  public TaoXianActivity_ViewBinding(TaoXianActivity target) {
    // Searches from the window's decor view, so it needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaoXianActivity_ViewBinding(final TaoXianActivity target, View source) {
    this.target = target;

    // The lookup is required: an id missing from source, or a view that is not a TextView, makes
    // Utils throw with 'mTvCartName' in the message.
    target.mTvCartName = Utils.findRequiredViewAsType(source, R.id.tao_xian_tv_cart_name, "field 'mTvCartName'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.tao_xian_et_money, "field 'mEtMoney'", EditText.class);
    target.mTvFeiLv = Utils.findRequiredViewAsType(source, R.id.tao_xian_tv_fei_lv, "field 'mTvFeiLv'", TextView.class);
    target.mTvShouXuFei = Utils.findRequiredViewAsType(source, R.id.tao_xian_tv_shou_xu_fei, "field 'mTvShouXuFei'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing means a tap that lands right after a handled one is ignored, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tao_xian_ll_select_cart, "method 'onViewClicked'");
    taoXianLlSelectCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tao_xian_btn_to_pay, "method 'onViewClicked'");
    taoXianBtnToPayView = view;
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
    TaoXianActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw here, rather than failing
    // on the view fields nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCartName = null;
    target.mEtMoney = null;
    target.mTvFeiLv = null;
    target.mTvShouXuFei = null;

    // Detaching each listener cuts its link to the activity, and nulling the field drops this
    // object's hold on the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    taoXianLlSelectCartView.setOnClickListener(null);
    taoXianLlSelectCartView = null;
    taoXianBtnToPayView.setOnClickListener(null);
    taoXianBtnToPayView = null;
  }
}
