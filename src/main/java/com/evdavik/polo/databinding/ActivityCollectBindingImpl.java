/*
 * Concrete binding for activity_collect that performs view lookups only. A static table maps four
 * view ids to slots 1 to 4; mapBindings fills a five-slot array whose slot 0 is the root
 * LinearLayout, and the private constructor passes slots 1 to 4 in the parent's parameter order. A
 * single long of dirty flags, guarded by synchronized(this), marks pending work: invalidateAll
 * sets it and requests a rebind, and executeBindings just clears it.
 */
package com.evdavik.polo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavik.polo.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings indexes in the private constructor; for example,
    // c_tabLayout is slot 2 and becomes cTabLayout.
    sViewsWithIds.put(R.id.include, 1);
    sViewsWithIds.put(R.id.c_tabLayout, 2);
    sViewsWithIds.put(R.id.gv_collect, 3);
    sViewsWithIds.put(R.id.loading_layout, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is the root slot plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.design.widget.TabLayout) bindings[2]
        , (android.widget.GridView) bindings[3]
        , (android.view.View) bindings[1]
        , (com.evdavik.polo.layout.LoadingLayout) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there are no variables; nonzero means a rebind is pending.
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
    // Reports every id as set without storing anything, because this binding has no variable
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
        // Reads and clears the flags under the lock, so a concurrent invalidateAll is never lost
        // between the read and the reset.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
