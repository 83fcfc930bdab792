/*
 * Finds RemarkActivity's three preset rows, title and remark box under the given root and assigns
 * them to its fields. Click listeners on the rows, the back view and the confirm view all call
 * onClickView through DebouncingOnClickListener. The back and confirm views have no field on the
 * activity, so they are looked up only to attach listeners. All five clickable views are kept here
 * for unbind to detach.
 */
package com.evdavik.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  /**
   * One entry per clickable view. unbind uses these, not the activity's fields, to remove
   * listeners; two of the views have no activity field at all.
   */
  private View rlRemarkOneView;
  private View rlRemarkTwoView;
  private View rlRemarkThreeView;
  private View ivLayoutBackView;
  private View rlSureView;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout, so a layout without any of these views fails
    // at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.rl_remark_one, "field 'rl_remark_one' and method 'onClickView'");
    target.rl_remark_one = Utils.castView(view, R.id.rl_remark_one, "field 'rl_remark_one'", RelativeLayout.class);
    rlRemarkOneView = view;
    // The listener captures the final target, so the activity stays reachable from this view until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remark_two, "field 'rl_remark_two' and method 'onClickView'");
    target.rl_remark_two = Utils.castView(view, R.id.rl_remark_two, "field 'rl_remark_two'", RelativeLayout.class);
    rlRemarkTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remark_three, "field 'rl_remark_three' and method 'onClickView'");
    target.rl_remark_three = Utils.castView(view, R.id.rl_remark_three, "field 'rl_remark_three'", RelativeLayout.class);
    rlRemarkThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound without listeners; onClickView reads edt_remark's text and initContentView sets the
    // title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", EditText.class);
    // The description names only the method, because this view is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "method 'onClickView'");
    ivLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sure, "method 'onClickView'");
    rlSureView = view;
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
    RemarkActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_remark_one = null;
    target.rl_remark_two = null;
    target.rl_remark_three = null;
    target.tvTitle = null;
    target.edt_remark = null;

    // Each listener holds the activity, so it is cleared before the view reference is dropped; the
    // views may outlive this binding.
    rlRemarkOneView.setOnClickListener(null);
    rlRemarkOneView = null;
    rlRemarkTwoView.setOnClickListener(null);
    rlRemarkTwoView = null;
    rlRemarkThreeView.setOnClickListener(null);
    rlRemarkThreeView = null;
    ivLayoutBackView.setOnClickListener(null);
    ivLayoutBackView = null;
    rlSureView.setOnClickListener(null);
    rlSureView = null;
  }
}
