/*
 * Binds MineAddressListActivity's annotated fields and click handler to views. The constructor
 * finds each required view in the source view (the decor view by default), casts it to the field's
 * type and assigns it. The back and add views also get debouncing click listeners that forward to
 * onClickView. unbind clears the fields and detaches those listeners.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;
import com.evdavik.polo.layout.LoadingLayout;

public class MineAddressListActivity_ViewBinding implements Unbinder {
  private MineAddressListActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View view2131230995;

  private View view2131231519;

  @UiThread
  public MineAddressListActivity_ViewBinding(MineAddressListActivity target) {
    // Defaults the lookup root to the activity window's decor view, which requires setContentView
    // to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressListActivity_ViewBinding(final MineAddressListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup; the description string names the field and method in the error raised if
    // the view is absent.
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
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightText' and method 'onClickView'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_title, "field 'tvRightText'", TextView.class);
    view2131231519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressListActivity target = this.target;
    // A second unbind throws instead of clearing twice, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.rvAddressList = null;
    target.loadingLayout = null;

    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131231519.setOnClickListener(null);
    view2131231519 = null;
  }
}
