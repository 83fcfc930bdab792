/*
 * Finds the balance screen's views under a root view, assigns them to the activity's fields and
 * sends clicks on back, recharge, withdraw and next to the one onClickView, which switches on the
 * view id. Every lookup is required, so a missing id or wrong view type fails at once with an
 * exception naming the field or method in the description string. The four clickable views are
 * kept in this object so unbind can detach their listeners after clearing the activity's fields.
 * unbind is single-use and throws once the target is null.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineBalanceActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the binding as cleared.
     */
    private MineBalanceActivity target;
    private View ivBackView;
    private View tvRechargeView;
    private View tvWithDrawView;
    private View btnNextView;

    @UiThread
    public MineBalanceActivity_ViewBinding(MineBalanceActivity target) {
        // Searching from the decor view covers everything set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineBalanceActivity_ViewBinding(final MineBalanceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener keeps rapid repeated taps from each reaching
        // onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClickView'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithDraw' and method 'onClickView'");
        target.tvWithDraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithDraw'", TextView.class);
        tvWithDrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Plain lookups with no listener: the amount text and the recharge and withdraw rows that
        // getYe shows or hides.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.ll_cz = Utils.findRequiredViewAsType(source, R.id.ll_cz, "field 'll_cz'", LinearLayout.class);
        target.ll_tx = Utils.findRequiredViewAsType(source, R.id.ll_tx, "field 'll_tx'", LinearLayout.class);
        // btn_next has no field in the activity, only a click handler, so the view is kept solely
        // for unbind.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickView'");
        btnNextView = view;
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
        MineBalanceActivity target = this.target;
        // A second unbind finds the target already cleared and fails rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRecharge = null;
        target.tvWithDraw = null;
        target.tvMoney = null;
        target.ll_cz = null;
        target.ll_tx = null;

        // Listeners are removed through the views held here, because the activity's fields were
        // cleared just above and btn_next never had one.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        tvWithDrawView.setOnClickListener(null);
        tvWithDrawView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
