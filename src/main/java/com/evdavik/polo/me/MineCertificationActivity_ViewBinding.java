/*
 * Connects the view fields of MineCertificationActivity to views found by id inside a source view,
 * and sends clicks on seven of those views to the target's onClickView through debouncing
 * listeners. The constructor needs the layout to be in place already, because every lookup is
 * required and throws if the id is missing or the view has the wrong type. The seven clickable
 * views are also kept in this object's own fields. This lets unbind detach their listeners after
 * it has nulled the target's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks bindings that are already cleared and stops a
   * second unbind.
   */
  private MineCertificationActivity target;

  /**
   * Each view field below keeps one clickable view, so unbind can remove its listener without
   * going through the target's fields, which are nulled first.
   */
  private View view7f080113;

  private View view7f080100;

  private View view7f080043;

  private View view7f080042;

  private View view7f080135;

  private View view7f080132;

  private View view7f080152;

  @UiThread
  public MineCertificationActivity_ViewBinding(MineCertificationActivity target) {
    // Searches the whole window through its decor view, so setContentView must have run before
    // this, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCertificationActivity_ViewBinding(final MineCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    // castView throws if the found view is not an ImageView, so a changed layout type fails here
    // rather than later.
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view7f080113 = view;
    // DebouncingOnClickListener holds back repeated taps that arrive before it resets, so a quick
    // double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_certification, "field 'ivCertification' and method 'onClickView'");
    target.ivCertification = Utils.castView(view, R.id.iv_certification, "field 'ivCertification'", ImageView.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_certification_next, "field 'btnNext' and method 'onClickView'");
    target.btnNext = Utils.castView(view, R.id.btn_certification_next, "field 'btnNext'", Button.class);
    view7f080043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_certification_done, "field 'btnCertificationDone' and method 'onClickView'");
    target.btnCertificationDone = Utils.castView(view, R.id.btn_certification_done, "field 'btnCertificationDone'", Button.class);
    view7f080042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etCertificationName = Utils.findRequiredViewAsType(source, R.id.et_certification_name, "field 'etCertificationName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.llImageList = Utils.findRequiredViewAsType(source, R.id.ll_image_list, "field 'llImageList'", LinearLayout.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onClickView'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view7f080135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onClickView'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view7f080132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llCertificationStepOne = Utils.findRequiredViewAsType(source, R.id.ll_certification_step_one, "field 'llCertificationStepOne'", LinearLayout.class);
    // The done container is itself clickable, so taps on it that its children don't consume also
    // reach onClickView.
    view = Utils.findRequiredView(source, R.id.ll_certification_done, "field 'llCertificationDone' and method 'onClickView'");
    target.llCertificationDone = Utils.castView(view, R.id.ll_certification_done, "field 'llCertificationDone'", LinearLayout.class);
    view7f080152 = view;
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
    MineCertificationActivity target = this.target;
    // Reading the field into a local first lets the null check and the clearing below act on one
    // value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so any code that touches them after unbind
    // gets a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivCertification = null;
    target.btnNext = null;
    target.btnCertificationDone = null;
    target.etCertificationName = null;
    target.etIdCard = null;
    target.llImageList = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.llCertificationStepOne = null;
    target.llCertificationDone = null;

    // Removing each listener stops the views from holding the anonymous listeners, which capture
    // the target activity.
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080043.setOnClickListener(null);
    view7f080043 = null;
    view7f080042.setOnClickListener(null);
    view7f080042 = null;
    view7f080135.setOnClickListener(null);
    view7f080135 = null;
    view7f080132.setOnClickListener(null);
    view7f080132 = null;
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
  }
}
