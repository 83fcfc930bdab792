/*
 * Completes the activity_vue_common binding by mapping the inflated tree into a three-slot array
 * and keeping a single dirty flag. Construction fills the parent's two fields from slots 1 and 2
 * and keeps slot 0 as the root. It stores the binding on the root and invalidates. Because no
 * observable fields are registered and setVariable keeps nothing, every later method only reads or
 * writes mDirtyFlags under the object's lock.
 */
package com.evdavik.polo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.evdavik.polo.R;

public class ActivityVueCommonBindingImpl extends ActivityVueCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Null means no child layout gets a binding of its own.
        sIncludes = null;

        // Slot numbers must match the casts in the private constructor: v reads slot 1 and webView
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public ActivityVueCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // 3 equals the highest mapped slot plus one, leaving room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }

    private ActivityVueCommonBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (WebView) bindings[2]
        );
        // Slot 0 must hold the root LinearLayout; after its tag is cleared, setRootTag records
        // this binding on root so a later lookup for that view returns it.
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and outside the lock, so the scheduled executeBindings sees
        // the new value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable, so any id and value, null included, yields true with no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a concurrent invalidateAll is
        // either cleared here or survives to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
