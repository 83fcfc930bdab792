/*
 * Abstract data-binding type for layout activity_addaddress_r that exposes each view with an id in
 * that layout as a public final field. The static inflate overloads build the layout through
 * DataBindingUtil, either under an optional parent with an attach flag or with no parent, while
 * bind wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass finds the views and hands them to the
 * protected constructor, which only stores them, so each field keeps the same view for the
 * binding's lifetime.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavik.polo.R;

public abstract class ActivityAddaddressRBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDetail;
  @NonNull
  public final EditText edtName;
  @NonNull
  public final EditText edtTelnum;
  @NonNull
  public final View include;
  @NonNull
  public final ImageView ivSelect;
  @NonNull
  public final RadioButton rbMan;
  @NonNull
  public final RadioButton rbWoman;
  @NonNull
  public final RadioGroup rgGender;
  @NonNull
  public final RelativeLayout rlAddress;
  @NonNull
  public final RelativeLayout rlSure;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tv3;
  @NonNull
  public final TextView tv4;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvReviseAddress;

  /**
   * Receives views the subclass has already looked up, in this parameter order; _localFieldCount
   * goes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityAddaddressRBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edtDetail, EditText edtName, EditText edtTelnum, View include,
      ImageView ivSelect, RadioButton rbMan, RadioButton rbWoman, RadioGroup rgGender,
      RelativeLayout rlAddress, RelativeLayout rlSure, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tvAddress, TextView tvReviseAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDetail = edtDetail;
    this.edtName = edtName;
    this.edtTelnum = edtTelnum;
    this.include = include;
    this.ivSelect = ivSelect;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgGender = rgGender;
    this.rlAddress = rlAddress;
    this.rlSure = rlSure;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddress = tvAddress;
    this.tvReviseAddress = tvReviseAddress;
  }

  @NonNull
  public static ActivityAddaddressRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads return
    // the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddaddressRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Follows LayoutInflater rules: when attachToRoot is false, root only supplies layout params;
    // when it is true, the inflated view is added to root.
    return (ActivityAddaddressRBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_addaddress_r, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddaddressRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddaddressRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attach set to false, so the returned root view has no container
    // layout params until a caller adds it somewhere.
    return (ActivityAddaddressRBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_addaddress_r, null, false, component);
  }

  public static ActivityAddaddressRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddaddressRBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the inherited ViewDataBinding.bind with this layout id, so the view passed in must be
    // the root of activity_addaddress_r for the cast to hold.
    return (ActivityAddaddressRBinding)bind(component, view, R.layout.activity_addaddress_r);
  }
}
