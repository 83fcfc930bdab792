/*
 * Turns an inflated f4 view tree into an F4Binding. mapBindings places the root in slot 0 and each
 * of the 27 id-mapped views in the slot that sViewsWithIds gives it, and the private constructor
 * casts those slots into the base class's arguments. With no variables or includes, the dirty-flag
 * word is the only state. invalidateAll sets it and requests a rebind, and executeBindings clears
 * it under the same lock.
 */
package com.evdavik.polo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdavik.polo.R;

/**
 * Concrete binding for f4; the layout declares no variables, so it only caches views.
 */
public class F4BindingImpl extends F4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 27 each appear once below, so together with the root they fill all 28 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set until the first invalidateAll, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the ScrollView root of f4.
     */
    @NonNull
    private final ScrollView mboundView0;

    static {
        // Null tells mapBindings there are no included layouts to bind as children.
        sIncludes = null;

        // Slots follow the order of the ids in the layout; slot 0 is the root, which has no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_head, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.iv_edit_info, 3);
        sViewsWithIds.put(R.id.rl_mycollect, 4);
        sViewsWithIds.put(R.id.tv_num_mysave, 5);
        sViewsWithIds.put(R.id.rl_myfans, 6);
        sViewsWithIds.put(R.id.tv_num_myfans, 7);
        sViewsWithIds.put(R.id.rl_vip, 8);
        sViewsWithIds.put(R.id.tv_num_vip, 9);
        sViewsWithIds.put(R.id.tv_shop_total, 10);
        sViewsWithIds.put(R.id.rl_order_all, 11);
        sViewsWithIds.put(R.id.rl_order_waiting, 12);
        sViewsWithIds.put(R.id.rl_order_deliver, 13);
        sViewsWithIds.put(R.id.rl_order_done, 14);
        sViewsWithIds.put(R.id.rl_me_order, 15);
        sViewsWithIds.put(R.id.rl_mine_auction, 16);
        sViewsWithIds.put(R.id.rl_me_address, 17);
        sViewsWithIds.put(R.id.rl_recharge, 18);
        sViewsWithIds.put(R.id.rl_qb, 19);
        sViewsWithIds.put(R.id.rl_bank, 20);
        sViewsWithIds.put(R.id.rl_yqyj, 21);
        sViewsWithIds.put(R.id.rl_cj, 22);
        sViewsWithIds.put(R.id.rl_apply, 23);
        sViewsWithIds.put(R.id.rl_kfzx, 24);
        sViewsWithIds.put(R.id.rl_help_feedback, 25);
        sViewsWithIds.put(R.id.rl_xyysm, 26);
        sViewsWithIds.put(R.id.rl_mine_setting, 27);
    }

    public F4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus the 27 views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Since no slot is an include, bindings holds only View objects.
     */
    private F4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow F4Binding's parameter order, not slot order. ivEditInfo comes
        // first, and since iv_edit_info is slot 3 it receives bindings[3]; rvHead, later in that
        // order, receives slot 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[21]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag so the root is not taken for an unbound layout again.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so it can be found from that view later.
        setRootTag(root);
        // Called last, after every field is set, to schedule the first bind pass, which only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since no variable can change.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reflects only the flag word, because there are no included bindings to consult.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and ignored.
        return true;
    }

    /**
     * With a local field count of 0 there are no tracked fields to report; returning false asks
     * for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock; no views are updated because there are no
        // bound expressions to apply.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
