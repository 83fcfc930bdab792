/*
 * Exposes 42 typed view references for the activity_xd_r layout: five EditTexts, eight ImageViews,
 * eleven RelativeLayouts, twelve TextViews, two RadioGroups, two RadioButtons, one LinearLayout
 * and one plain View. The protected constructor only stores those references, taking its
 * parameters in alphabetical order of field name. The static inflate and bind overloads obtain the
 * binding through DataBindingUtil. Overloads without a component supply the default one, so each
 * path reaches a single DataBindingUtil call keyed by the activity_xd_r id.
 */
package com.evdavik.polo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavik.polo.R;

public abstract class ActivityXdRBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCh;

  @NonNull
  public final EditText edtCjsl;

  @NonNull
  public final EditText edtNumDyj;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtRs;

  /**
   * Typed only as View: no nested binding is made for the view with id include, so callers needing
   * a narrower type must cast it themselves.
   */
  @NonNull
  public final View include;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRightc;

  @NonNull
  public final ImageView ivRightcc;

  @NonNull
  public final ImageView ivRightccc;

  @NonNull
  public final ImageView ivShoplogo;

  @NonNull
  public final LinearLayout llCommonCart;

  @NonNull
  public final RadioButton rbDyjNouse;

  @NonNull
  public final RadioButton rbDyjUse;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgDyj;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBz;

  @NonNull
  public final RelativeLayout rlCh;

  @NonNull
  public final RelativeLayout rlDyj;

  @NonNull
  public final RelativeLayout rlJcrs;

  @NonNull
  public final RelativeLayout rlPsf;

  @NonNull
  public final RelativeLayout rlSj;

  @NonNull
  public final RelativeLayout rlTjdd;

  @NonNull
  public final RelativeLayout rlYhq;

  @NonNull
  public final RelativeLayout rlZffs;

  @NonNull
  public final RelativeLayout rlZw;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvHj;

  @NonNull
  public final TextView tvPsf;

  @NonNull
  public final TextView tvShdz;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvXj;

  @NonNull
  public final TextView tvYhqts;

  @NonNull
  public final TextView tvZffs;

  /**
   * Parameters run alphabetically by field name, which differs from the slot order a subclass
   * receives. When views are added or removed, each argument must be matched by name rather than
   * position.
   */
  protected ActivityXdRBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edtCh, EditText edtCjsl, EditText edtNumDyj,
      EditText edtPhone, EditText edtRs, View include, ImageView iv, ImageView iv11,
      ImageView ivRight, ImageView ivRight1, ImageView ivRightc, ImageView ivRightcc,
      ImageView ivRightccc, ImageView ivShoplogo, LinearLayout llCommonCart, RadioButton rbDyjNouse,
      RadioButton rbDyjUse, RadioGroup rg, RadioGroup rgDyj, RelativeLayout rlAddress,
      RelativeLayout rlBz, RelativeLayout rlCh, RelativeLayout rlDyj, RelativeLayout rlJcrs,
      RelativeLayout rlPsf, RelativeLayout rlSj, RelativeLayout rlTjdd, RelativeLayout rlYhq,
      RelativeLayout rlZffs, RelativeLayout rlZw, TextView tv, TextView tv11, TextView tv33,
      TextView tvBz, TextView tvHj, TextView tvPsf, TextView tvShdz, TextView tvShopname,
      TextView tvSj, TextView tvXj, TextView tvYhqts, TextView tvZffs) {
    // The local field count goes to ViewDataBinding unchanged; it sizes the library's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCh = edtCh;
    this.edtCjsl = edtCjsl;
    this.edtNumDyj = edtNumDyj;
    this.edtPhone = edtPhone;
    this.edtRs = edtRs;
    this.include = include;
    this.iv = iv;
    this.iv11 = iv11;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.ivRightc = ivRightc;
    this.ivRightcc = ivRightcc;
    this.ivRightccc = ivRightccc;
    this.ivShoplogo = ivShoplogo;
    this.llCommonCart = llCommonCart;
    this.rbDyjNouse = rbDyjNouse;
    this.rbDyjUse = rbDyjUse;
    this.rg = rg;
    this.rgDyj = rgDyj;
    this.rlAddress = rlAddress;
    this.rlBz = rlBz;
    this.rlCh = rlCh;
    this.rlDyj = rlDyj;
    this.rlJcrs = rlJcrs;
    this.rlPsf = rlPsf;
    this.rlSj = rlSj;
    this.rlTjdd = rlTjdd;
    this.rlYhq = rlYhq;
    this.rlZffs = rlZffs;
    this.rlZw = rlZw;
    this.tv = tv;
    this.tv11 = tv11;
    this.tv33 = tv33;
    this.tvBz = tvBz;
    this.tvHj = tvHj;
    this.tvPsf = tvPsf;
    this.tvShdz = tvShdz;
    this.tvShopname = tvShopname;
    this.tvSj = tvSj;
    this.tvXj = tvXj;
    this.tvYhqts = tvYhqts;
    this.tvZffs = tvZffs;
  }

  @NonNull
  public static ActivityXdRBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXdRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and attachToRoot false, so the root comes back detached, ready for setContentView
    // or adding to a container.
    return (ActivityXdRBinding)DataBindingUtil.inflate(inflater, R.layout.activity_xd_r, null, false, component);
  }

  @NonNull
  public static ActivityXdRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXdRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root during inflation; with false, root
    // only supplies layout parameters.
    return (ActivityXdRBinding)DataBindingUtil.inflate(inflater, R.layout.activity_xd_r, root, attachToRoot, component);
  }

  public static ActivityXdRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityXdRBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds through the library by the activity_xd_r id, so the view must have been inflated from
    // that layout.
    return (ActivityXdRBinding)bind(component, view, R.layout.activity_xd_r);
  }
}
