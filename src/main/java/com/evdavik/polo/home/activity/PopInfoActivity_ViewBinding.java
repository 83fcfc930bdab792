/*
 * Binds PopInfoActivity's back image, title and recycler view from a source view and sends the
 * back image's clicks to onClickView; unbind reverses all of this. The back view is looked up once
 * and serves both as the ivBack field and as the click target, which is why one description string
 * names both. The one-argument constructor searches the activity window's decor view. A missing id
 * or a wrong view type fails during construction.
 */
package com.evdavik.polo.home.activity;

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

public class PopInfoActivity_ViewBinding implements Unbinder {
  private PopInfoActivity target;

  private View view2131230995;

  @UiThread
  public PopInfoActivity_ViewBinding(PopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopInfoActivity_ViewBinding(final PopInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    // castView checks that the view already found is an ImageView and names ivBack in the error if
    // it is not.
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvPopInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvPopInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvPopInfo = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
  }
}
