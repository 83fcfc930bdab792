/*
 * Fills the abstract binding's view fields by looking up the layout's views, and keeps the
 * dirty-flag bookkeeping that ViewDataBinding uses to schedule rebinds. A static table maps each
 * view id to a slot in the array that mapBindings returns, and the private constructor hands those
 * slots to the superclass. No variables or observable fields are bound, so a rebind only clears
 * the flags.
 */
package com.evdavik.polo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavik.polo.R;

public class ActivityZfwcRBindingImpl extends ActivityZfwcRBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.iv_zfjg, 2);
        sViewsWithIds.put(R.id.tv_zfjg, 3);
        sViewsWithIds.put(R.id.tv_zfjg_tip, 4);
        sViewsWithIds.put(R.id.tv_11, 5);
        sViewsWithIds.put(R.id.tv_ddbh, 6);
        sViewsWithIds.put(R.id.tv_12, 7);
        sViewsWithIds.put(R.id.tv_zfje, 8);
        sViewsWithIds.put(R.id.tv_13, 9);
        sViewsWithIds.put(R.id.tv_jysj, 10);
        sViewsWithIds.put(R.id.rl_fhsy, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityZfwcRBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root plus the eleven id slots; adding a view id means raising
        // this count and extending the constructor's casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityZfwcRBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then tagging the root with this binding lets
        // DataBindingUtil.getBinding find this object from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings report true until executeBindings runs;
                // before this the field starts with every bit set.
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
            // Copying and clearing the flags inside the lock means a rebind requested meanwhile
            // sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
