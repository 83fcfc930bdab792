/*
 * Concrete binding for activity_addaddress_r that performs view lookups only, with no variables or
 * expressions. A static table maps each view id to a slot index; mapBindings fills a 17-slot array
 * from the root, where slot 0 is the root LinearLayout, and the private constructor passes slots 1
 * to 16 in the parent's parameter order. One long of dirty flags, always read and written under
 * synchronized(this), records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because there is nothing to bind.
 */
package com.evdavik.polo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavik.polo.R;

public class ActivityAddaddressRBindingImpl extends ActivityAddaddressRBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the bindings index that the private constructor reads; for
    // example, edt_name is slot 3 and is passed as edtName.
    sViewsWithIds.put(R.id.include, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.edt_name, 3);
    sViewsWithIds.put(R.id.rg_gender, 4);
    sViewsWithIds.put(R.id.rb_man, 5);
    sViewsWithIds.put(R.id.rb_woman, 6);
    sViewsWithIds.put(R.id.tv2, 7);
    sViewsWithIds.put(R.id.edt_telnum, 8);
    sViewsWithIds.put(R.id.rl_address, 9);
    sViewsWithIds.put(R.id.tv3, 10);
    sViewsWithIds.put(R.id.tv_address, 11);
    sViewsWithIds.put(R.id.tv4, 12);
    sViewsWithIds.put(R.id.edt_detail, 13);
    sViewsWithIds.put(R.id.iv_select, 14);
    sViewsWithIds.put(R.id.rl_sure, 15);
    sViewsWithIds.put(R.id.tv_revise_address, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityAddaddressRBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 17 is one root slot plus the 16 ids in the table; sIncludes is null, so no
    // included layout gets its own binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityAddaddressRBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[8]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the view, which lets a later
    // lookup on the same view find this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because this binding holds no variables; any nonzero value means a
        // rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing anything, because this binding has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and clears the flags under the same lock, so a concurrent invalidateAll either
        // happens before this read or sets the flag again and requests a new rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
