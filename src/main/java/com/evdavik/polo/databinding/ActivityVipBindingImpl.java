/*
 * Completes the activity_vip binding by collecting the inflated tree into an array of views and
 * tracking one dirty bit for pending work. The public constructor asks mapBindings for three
 * slots, and the private one casts them into the parent's fields and keeps the root. It then tags
 * the root and marks everything dirty. With a local field count of 0 and setVariable storing
 * nothing, later calls only set, test or clear mDirtyFlags.
 */
package com.evdavik.polo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evdavik.polo.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 sets every bit, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x1; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;

        // Gives each id its slot in the array mapBindings returns: include goes to 1 and lv_vip to
        // 2, while slot 0 is read as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.lv_vip, 2);
    }

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The count 3 is the highest slot here (2) plus one; a smaller count would leave the array
        // too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }

    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ListView) bindings[2]
        );
        // The cast requires the layout's root to be a LinearLayout; clearing its tag and calling
        // setRootTag stores this binding on root, so later lookups on that view find this
        // instance.
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Collapses pending state to the single bit this binding uses; requestRebind below
            // schedules executeBindings rather than running it inline.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for every id and value, null included.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the library that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps hasPendingBindings consistent with a
        // concurrent invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
