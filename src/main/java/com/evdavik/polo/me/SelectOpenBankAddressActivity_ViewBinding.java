/*
 * Wires SelectOpenBankAddressActivity's annotated fields and click handlers;
 * ButterKnife.bind(activity) constructs it with the activity's window decor view. The constructor
 * looks up the title and the list, and attaches debounced click listeners to the title and the
 * back icon; both call onViewClicked. unbind reverses every assignment. The two listener views are
 * kept in fields so that unbind can detach them.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class SelectOpenBankAddressActivity_ViewBinding implements Unbinder {
  private SelectOpenBankAddressActivity target;

  private View tvTitleView;
  private View ivLayoutBackView;

  @UiThread
  public SelectOpenBankAddressActivity_ViewBinding(SelectOpenBankAddressActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOpenBankAddressActivity_ViewBinding(final SelectOpenBankAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tv_title; the message names the field and the method that need
    // it.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener keeps rapid repeat taps from reaching onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onViewClicked'");
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOpenBankAddressActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;

    // Detaching the listeners drops the activity reference they hold through the captured target.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
  }
}
