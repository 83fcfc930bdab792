/*
 * Connects MineSettingActivity to its layout: the constructor looks up each required view by id,
 * stores typed references in the activity's fields and sends clicks on six views to the activity's
 * onClickView, and unbind() reverses all of it. Each clickable view is also kept in a private
 * field here, so unbind() can later detach its listener. The activity's content view must be set
 * before the binding is created, and unbind() may be called only once.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private MineSettingActivity target;

  /**
   * Clickable views are held only so unbind() can remove their listeners, one field for each view
   * that has a click handler.
   */
  private View view2131230995;

  private View view2131230790;

  private View view2131231392;

  private View view2131231434;

  private View view2131231539;

  private View view2131231391;

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // Uses the window's decor view as the search root, so an id is found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws an exception whose message uses this
    // description text, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131230995 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClickView'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_safe, "field 'tvAccountSafe' and method 'onClickView'");
    target.tvAccountSafe = Utils.castView(view, R.id.tv_account_safe, "field 'tvAccountSafe'", TextView.class);
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedBack' and method 'onClickView'");
    target.tvFeedBack = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedBack'", TextView.class);
    view2131231434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This view and tv_about get only a click handler and no field in the activity; onClickView
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_trance_password, "method 'onClickView'");
    view2131231539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClickView'");
    view2131231391 = view;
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
    MineSettingActivity target = this.target;
    // A second call fails here instead of calling methods on the view fields that the first call
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btnExit = null;
    target.tvAccountSafe = null;
    target.tvFeedBack = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which would
    // otherwise stay reachable from the views.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231434.setOnClickListener(null);
    view2131231434 = null;
    view2131231539.setOnClickListener(null);
    view2131231539 = null;
    view2131231391.setOnClickListener(null);
    view2131231391 = null;
  }
}
