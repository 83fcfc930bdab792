/*
 * Binds SelectOpenBankShiActivity's title and list fields, and sends clicks on the back icon to
 * onViewClicked through a debounced listener. ButterKnife.bind(activity) builds it from the decor
 * view. unbind clears the fields and the one listener, and throws if it is called twice.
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

public class SelectOpenBankShiActivity_ViewBinding implements Unbinder {
  private SelectOpenBankShiActivity target;

  private View ivLayoutBackView;

  @UiThread
  public SelectOpenBankShiActivity_ViewBinding(SelectOpenBankShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOpenBankShiActivity_ViewBinding(final SelectOpenBankShiActivity target, View source
      ) {
    this.target = target;

    View view;
    // The title gets no click listener, matching the single id in the activity's @OnClick.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Throws if iv_layout_back is missing from the layout; the message names onViewClicked as the
    // method that needs it.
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
    SelectOpenBankShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;

    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
  }
}
