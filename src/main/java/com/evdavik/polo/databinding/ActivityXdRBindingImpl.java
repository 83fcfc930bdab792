/*
 * Fills the activity_xd_r binding by collecting the layout's id-bearing views into a 43-slot
 * array, and tracks with one flag word whether a rebind is pending. sViewsWithIds assigns each id
 * a slot, and mapBindings fills the slots from the inflated tree. The private constructor passes
 * them to the parent in its alphabetical field order, then tags the root and invalidates. With a
 * local field count of 0 and setVariable storing nothing, later calls only set, test or clear
 * mDirtyFlags; no method changes view content after construction.
 */
package com.evdavik.polo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavik.polo.R;

public class ActivityXdRBindingImpl extends ActivityXdRBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so the object reads as pending even before invalidateAll in the
     * constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Null means no child layout gets its own binding, so even the view with id include lands
        // in the array as a plain View.
        sIncludes = null;

        // Slots 1 to 42 each hold one id, and slot 0 is left for the root. A newly added id
        // reaches no field until it gets a slot here, the array size below grows, and the
        // constructor passes the slot on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.iv_shoplogo, 2);
        sViewsWithIds.put(R.id.tv_shopname, 3);
        sViewsWithIds.put(R.id.ll_common_cart, 4);
        sViewsWithIds.put(R.id.rl_yhq, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.tv_yhqts, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.rl_dyj, 10);
        sViewsWithIds.put(R.id.iv11, 11);
        sViewsWithIds.put(R.id.tv11, 12);
        sViewsWithIds.put(R.id.rg_dyj, 13);
        sViewsWithIds.put(R.id.rb_dyj_use, 14);
        sViewsWithIds.put(R.id.rb_dyj_nouse, 15);
        sViewsWithIds.put(R.id.edt_num_dyj, 16);
        sViewsWithIds.put(R.id.tv_xj, 17);
        sViewsWithIds.put(R.id.rl_zffs, 18);
        sViewsWithIds.put(R.id.tv_zffs, 19);
        sViewsWithIds.put(R.id.iv_rightc, 20);
        sViewsWithIds.put(R.id.rl_zw, 21);
        sViewsWithIds.put(R.id.tv_33, 22);
        sViewsWithIds.put(R.id.rg, 23);
        sViewsWithIds.put(R.id.rl_address, 24);
        sViewsWithIds.put(R.id.tv_shdz, 25);
        sViewsWithIds.put(R.id.iv_rightccc, 26);
        sViewsWithIds.put(R.id.rl_sj, 27);
        sViewsWithIds.put(R.id.tv_sj, 28);
        sViewsWithIds.put(R.id.iv_rightcc, 29);
        sViewsWithIds.put(R.id.rl_jcrs, 30);
        sViewsWithIds.put(R.id.edt_rs, 31);
        sViewsWithIds.put(R.id.rl_ch, 32);
        sViewsWithIds.put(R.id.edt_ch, 33);
        sViewsWithIds.put(R.id.edt_phone, 34);
        sViewsWithIds.put(R.id.edt_cjsl, 35);
        sViewsWithIds.put(R.id.rl_psf, 36);
        sViewsWithIds.put(R.id.tv_psf, 37);
        sViewsWithIds.put(R.id.rl_bz, 38);
        sViewsWithIds.put(R.id.tv_bz, 39);
        sViewsWithIds.put(R.id.iv_right1, 40);
        sViewsWithIds.put(R.id.tv_hj, 41);
        sViewsWithIds.put(R.id.rl_tjdd, 42);
    }

    public ActivityXdRBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // 43 is the highest slot in sViewsWithIds (42) plus one; a smaller count would leave the
        // array too short for the slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43
                , sIncludes, sViewsWithIds));
    }

    private ActivityXdRBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: edtCh comes first but
        // reads slot 33 because edt_ch maps to 33, and edtCjsl reads 35. A mismatch still compiles
        // but either binds the wrong view silently or throws ClassCastException. The 0 registers
        // no observed fields.
        super(bindingComponent, root, 0
                , (EditText) bindings[33]
                , (EditText) bindings[35]
                , (EditText) bindings[16]
                , (EditText) bindings[34]
                , (EditText) bindings[31]
                , (View) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[11]
                , (ImageView) bindings[9]
                , (ImageView) bindings[40]
                , (ImageView) bindings[20]
                , (ImageView) bindings[29]
                , (ImageView) bindings[26]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[14]
                , (RadioGroup) bindings[23]
                , (RadioGroup) bindings[13]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[38]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[36]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[42]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[22]
                , (TextView) bindings[39]
                , (TextView) bindings[41]
                , (TextView) bindings[37]
                , (TextView) bindings[25]
                , (TextView) bindings[3]
                , (TextView) bindings[28]
                , (TextView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
        );
        // Slot 0 must be the root LinearLayout; clearing its tag and calling setRootTag stores
        // this binding on root, so later lookups on that view find this instance.
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Collapses pending state to the single bit this binding uses, then requestRebind
            // schedules executeBindings instead of running it inline.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value, null included, stores nothing and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps hasPendingBindings consistent with a concurrent
        // invalidateAll; afterwards nothing is pending until the next invalidation.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
