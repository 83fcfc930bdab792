/*
 * Connects MineReviseTraPassword's annotated fields to views found by id in a source view. It
 * sends taps on the back icon, the send-code label and the confirm button to onClickView. The
 * one-argument constructor uses the activity window's decor view as the source. unbind() nulls
 * every bound field, removes the three listeners and may be called only once.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineReviseTraPassword_ViewBinding implements Unbinder {
    private MineReviseTraPassword target;

    /**
     * These keep the three clickable views so unbind() can remove their listeners later.
     */
    private View view2131230995;
    private View view2131231523;
    private View view2131230788;

    @UiThread
    public MineReviseTraPassword_ViewBinding(MineReviseTraPassword target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineReviseTraPassword_ViewBinding(final MineReviseTraPassword target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        view2131230995 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on send-code or
        // confirm does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tvTraPhone has no listener; it only displays the phone that confirm and getCode read
        // back from it.
        target.tvTraPhone = Utils.findRequiredViewAsType(source, R.id.tv_tra_phone, "field 'tvTraPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClickView'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        view2131231523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The three input fields are only read when confirm runs, so they are bound by type
        // without listeners.
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_tra_code, "field 'etCode'", EditText.class);
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickView'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131230788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineReviseTraPassword target = this.target;
        // A second unbind() throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvTraPhone = null;
        target.tvSendCode = null;
        target.etCode = null;
        target.etOldPassword = null;
        target.etNewPassword = null;
        target.btnConfirm = null;

        // Removing the listeners drops their hold on target, so the views no longer keep the
        // activity reachable.
        view2131230995.setOnClickListener(null);
        view2131230995 = null;
        view2131231523.setOnClickListener(null);
        view2131231523 = null;
        view2131230788.setOnClickListener(null);
        view2131230788 = null;
    }
}
