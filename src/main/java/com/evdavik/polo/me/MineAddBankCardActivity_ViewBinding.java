/*
 * Binds the activity's views by id and routes clicks on six of them to onClickView, then undoes
 * all of it in unbind. The constructor looks up each view under the given root, casts it to its
 * field type and stores it on the target. Clickable views are also kept in private fields so
 * unbind can detach their listeners later. unbind may run only once, because a second call finds
 * target already null and throws.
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

public class MineAddBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it also marks whether the bindings are still live.
     */
    private MineAddBankCardActivity target;

    private View ivLayoutBackView;
    private View etBankTypeView;
    private View etBankAddressView;
    private View tvSendCodeView;
    private View btnConfirmView;
    private View tvBankMoldView;

    /**
     * Uses the window's decor view as the root, so any view in the activity's layout can be found.
     */
    @UiThread
    public MineAddBankCardActivity_ViewBinding(MineAddBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAddBankCardActivity_ViewBinding(final MineAddBankCardActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from the layout, using the description to name the field
        // and method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        ivLayoutBackView = view;
        // The debouncing listener collapses rapid repeated taps, so onClickView runs once per
        // burst instead of once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Non-clickable views are looked up and cast in one step, and no reference to them is kept
        // apart from the target field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etBankIdCard = Utils.findRequiredViewAsType(source, R.id.et_bank_id_card, "field 'etBankIdCard'", EditText.class);
        target.etBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
        // The bank-type text view is clickable here, so tapping it reaches the et_bank_type case
        // that may open the bank list.
        view = Utils.findRequiredView(source, R.id.et_bank_type, "field 'etBankType' and method 'onClickView'");
        target.etBankType = Utils.castView(view, R.id.et_bank_type, "field 'etBankType'", TextView.class);
        etBankTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_bank_address, "field 'etBankAddress' and method 'onClickView'");
        target.etBankAddress = Utils.castView(view, R.id.et_bank_address, "field 'etBankAddress'", EditText.class);
        etBankAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClickView'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        tvSendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        target.etBranchBankInfo = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'etBranchBankInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickView'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The card-type label is bound with the same click route as the others and sends its
        // clicks to onClickView.
        view = Utils.findRequiredView(source, R.id.tv_bank_mold, "field 'mTvBankMold' and method 'onClickView'");
        target.mTvBankMold = Utils.castView(view, R.id.tv_bank_mold, "field 'mTvBankMold'", TextView.class);
        tvBankMoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * Clears the target's view fields first, then removes every click listener and drops the kept
     * views, so no listener still points at the activity afterwards.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineAddBankCardActivity target = this.target;
        // A second call throws instead of clearing twice, because target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etRealName = null;
        target.etBankIdCard = null;
        target.etBankCard = null;
        target.etBankType = null;
        target.etBankAddress = null;
        target.etBankPhone = null;
        target.tvSendCode = null;
        target.etVerifyCode = null;
        target.etBranchBankInfo = null;
        target.btnConfirm = null;
        target.mTvBankMold = null;

        ivLayoutBackView.setOnClickListener(null);
        ivLayoutBackView = null;
        etBankTypeView.setOnClickListener(null);
        etBankTypeView = null;
        etBankAddressView.setOnClickListener(null);
        etBankAddressView = null;
        tvSendCodeView.setOnClickListener(null);
        tvSendCodeView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        tvBankMoldView.setOnClickListener(null);
        tvBankMoldView = null;
    }
}
