/*
 * Builds the home-screen binding by walking the inflated f1 layout once. The static tables map
 * view ids and included layouts to slots, mapBindings fills a 57-entry array from them, and the
 * private constructor casts each slot into the matching F1Binding argument. The layout has no
 * variables, so the only state of its own is a dirty-flag word guarded by synchronized (this). The
 * two included bindings hold their own state, and invalidateAll, hasPendingBindings and
 * executeBindings each forward to them. The constructor ends with invalidateAll, so a first rebind
 * is requested as soon as the binding exists.
 */
package com.evdavik.polo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.evdavik.polo.R;
import com.evdavik.polo.widgets.MyScrollView;
import com.evdavik.polo.widgets.RefreshLayoutR;
import com.evdavik.polo.widgets.WrapContentListViewR;
import com.evdavik.polo.widgets.XCRoundRectImageViewR;

/**
 * Concrete binding for f1, the home screen. The two sort bars are included data-binding layouts:
 * mapBindings binds them through sIncludes, and this binding passes rebinds on to them.
 */
public class F1BindingImpl extends F1Binding {

    /**
     * Read by mapBindings. For each slot of a view that hosts an include, it gives the include's
     * layout name, the slot the included binding goes in and the include's layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index, so mapBindings can place each view with an id in the
     * bindings array; it covers slots 2 through 55 except 51.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set until the first invalidateAll, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the layout root, which also hosts the layout_select_rr include.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 1, a tagged view without an id that hosts the layout_select_r include; the shown code
     * uses this field only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // Included data-binding layouts, keyed by the slot of the view that holds them: that
        // view is the root or carries android:tag="binding_<slot>" in the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The root's include binding is stored at slot 56 and reaches F1Binding as the
        // LayoutSelectRrBinding argument.
        sIncludes.setIncludes(0,
                new String[] {"layout_select_rr"},
                new int[] {56},
                new int[] {R.layout.layout_select_rr});
        // The binding for this include lands in slot 51 and is passed on as the
        // LayoutSelectRBinding argument.
        sIncludes.setIncludes(1,
                new String[] {"layout_select_r"},
                new int[] {51},
                new int[] {R.layout.layout_select_r});

        // Slots follow the order of the ids in the layout; slot 0 is the root and the tagged
        // views hold the slots their binding_ tags name, so neither has an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_height, 2);
        sViewsWithIds.put(R.id.view_statebar, 3);
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.rl_address, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.rl_add, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.rl_pop, 10);
        sViewsWithIds.put(R.id.rl_search_, 11);
        sViewsWithIds.put(R.id.refreshLayoutR, 12);
        sViewsWithIds.put(R.id.scroll_view_home, 13);
        sViewsWithIds.put(R.id.slider1, 14);
        sViewsWithIds.put(R.id.rl_mttt, 15);
        sViewsWithIds.put(R.id.iv_mttt, 16);
        sViewsWithIds.put(R.id.tv_hotpoint, 17);
        sViewsWithIds.put(R.id.ll_anim, 18);
        sViewsWithIds.put(R.id.rl_ccpt, 19);
        sViewsWithIds.put(R.id.iv_ccpt, 20);
        sViewsWithIds.put(R.id.rl_mtly, 21);
        sViewsWithIds.put(R.id.iv_mtly, 22);
        sViewsWithIds.put(R.id.rl_mtjf, 23);
        sViewsWithIds.put(R.id.iv_mtjf, 24);
        sViewsWithIds.put(R.id.rl1, 25);
        sViewsWithIds.put(R.id.iv_pms, 26);
        sViewsWithIds.put(R.id.iv_zzrm, 27);
        sViewsWithIds.put(R.id.rl_jrtj, 28);
        sViewsWithIds.put(R.id.iv_jxtj, 29);
        sViewsWithIds.put(R.id.iv_jrtj1, 30);
        sViewsWithIds.put(R.id.tv_jrtj1, 31);
        sViewsWithIds.put(R.id.iv_jrtj2, 32);
        sViewsWithIds.put(R.id.tv_jrtj2, 33);
        sViewsWithIds.put(R.id.iv_jrtj3, 34);
        sViewsWithIds.put(R.id.tv_jrtj3, 35);
        sViewsWithIds.put(R.id.rl_tjsj, 36);
        sViewsWithIds.put(R.id.f1_hsv_shop_tui_jian, 37);
        sViewsWithIds.put(R.id.ll_recommends, 38);
        sViewsWithIds.put(R.id.rl_cnxh, 39);
        sViewsWithIds.put(R.id.iv_cnxh, 40);
        sViewsWithIds.put(R.id.xciv_1, 41);
        sViewsWithIds.put(R.id.tv_g1, 42);
        sViewsWithIds.put(R.id.xciv_2, 43);
        sViewsWithIds.put(R.id.tv_g2, 44);
        sViewsWithIds.put(R.id.xciv_3, 45);
        sViewsWithIds.put(R.id.tv_g3, 46);
        sViewsWithIds.put(R.id.xciv_4, 47);
        sViewsWithIds.put(R.id.tv_g4, 48);
        sViewsWithIds.put(R.id.iv_fjsj, 49);
        sViewsWithIds.put(R.id.view_flag, 50);
        // Slot 51 is skipped because the layout_select_r binding occupies it.
        sViewsWithIds.put(R.id.v1, 52);
        sViewsWithIds.put(R.id.wclistview, 53);
        sViewsWithIds.put(R.id.pg_refresh, 54);
        sViewsWithIds.put(R.id.tv_tip, 55);
    }

    public F1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 slots: the root plus the 56 views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private F1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The casts follow
        // F1Binding's parameter order, not slot order: the first argument is slot 37, the
        // f1_hsv_shop_tui_jian HorizontalScrollView, and a cast to the wrong type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (HorizontalScrollView) bindings[37]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[20]
                , (ImageView) bindings[40]
                , (ImageView) bindings[49]
                , (ImageView) bindings[30]
                , (ImageView) bindings[32]
                , (ImageView) bindings[34]
                , (ImageView) bindings[29]
                , (ImageView) bindings[24]
                , (ImageView) bindings[22]
                , (ImageView) bindings[16]
                , (ImageView) bindings[26]
                , (ImageView) bindings[27]
                , (LayoutSelectRBinding) bindings[51]
                , (LayoutSelectRrBinding) bindings[56]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[38]
                , (ProgressBar) bindings[54]
                , (RefreshLayoutR) bindings[12]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[39]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[36]
                , (MyScrollView) bindings[13]
                , (SliderLayout) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[42]
                , (TextView) bindings[44]
                , (TextView) bindings[46]
                , (TextView) bindings[48]
                , (TextView) bindings[17]
                , (TextView) bindings[31]
                , (TextView) bindings[33]
                , (TextView) bindings[35]
                , (TextView) bindings[55]
                , (View) bindings[52]
                , (View) bindings[50]
                , (View) bindings[3]
                , (WrapContentListViewR) bindings[53]
                , (XCRoundRectImageViewR) bindings[41]
                , (XCRoundRectImageViewR) bindings[43]
                , (XCRoundRectImageViewR) bindings[45]
                , (XCRoundRectImageViewR) bindings[47]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag so the root is not taken for an unbound layout again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The slot-1 view's tag is cleared for the same reason, after mapBindings has already read
        // its binding_1 tag.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later lookups on that view find this instance.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll reaches into both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; setting it also replaces the -1
            // start value.
            mDirtyFlags = 0x1L;
        }
        // The included bindings keep their own dirty flags, so each has to be invalidated itself,
        // or a full rebind would leave them untouched.
        layoutCondition.invalidateAll();
        layoutConditionShowOrNot.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include has work. The flag word is read under the
        // lock, while the includes check their own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCondition.hasPendingBindings()) {
            return true;
        }
        if (layoutConditionShowOrNot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the pass sets a
     * fresh bit and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to bind here; the included layouts run their own pending bindings.
        executeBindingsOn(layoutCondition);
        executeBindingsOn(layoutConditionShowOrNot);
    }
}
