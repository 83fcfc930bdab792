/*
 * Binds MineAddressEditActivity's @BindView fields to views found under a given root. Clicks on
 * the back icon, the right title, the address row and the select icon are routed to onClickView
 * through debouncing listeners. The four clickable views are kept in their own fields so unbind
 * can detach their listeners. unbind also nulls every bound field, and it may run only once.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineAddressEditActivity_ViewBinding implements Unbinder {
    private MineAddressEditActivity target;

    private View viewBack;
    private View viewRightTitle;
    private View viewAddressEdit;
    private View viewSelect;

    @UiThread
    public MineAddressEditActivity_ViewBinding(MineAddressEditActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAddressEditActivity_ViewBinding(final MineAddressEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method if the id is missing
        // from the layout; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        // DebouncingOnClickListener ignores a second click that arrives before it re-enables
        // itself on the main thread, so a rapid double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // Views without click handlers are looked up and type-checked in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightText' and method 'onClickView'");
        target.tvRightText = Utils.castView(view, R.id.tv_right_title, "field 'tvRightText'", TextView.class);
        viewRightTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address_edit, "field 'llAddressEdit' and method 'onClickView'");
        target.llAddressEdit = Utils.castView(view, R.id.ll_address_edit, "field 'llAddressEdit'", LinearLayout.class);
        viewAddressEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_edit, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClickView'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        viewSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.etReceiveName = Utils.findRequiredViewAsType(source, R.id.et_receiver_edit_name, "field 'etReceiveName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_edit, "field 'etPhone'", EditText.class);
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etAddressDetail'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAddressEditActivity target = this.target;
        // target also serves as the bound marker: a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds its views after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightText = null;
        target.llAddressEdit = null;
        target.tvAddress = null;
        target.ivSelect = null;
        target.etReceiveName = null;
        target.etPhone = null;
        target.etAddressDetail = null;

        // Listeners are removed before the saved views are dropped, since each listener holds the
        // target activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRightTitle.setOnClickListener(null);
        viewRightTitle = null;
        viewAddressEdit.setOnClickListener(null);
        viewAddressEdit = null;
        viewSelect.setOnClickListener(null);
        viewSelect = null;
    }
}
