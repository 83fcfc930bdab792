/*
 * Connects MineRechargeActivity's annotated fields to views found by id in a source view. It sends
 * taps on the back icon, both payment tabs and the next button to onClickView. The one-argument
 * constructor uses the activity window's decor view as the source. unbind() undoes all of this: it
 * nulls the activity's view fields, removes the four click listeners and drops its own references.
 * It may be called only once.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineRechargeActivity_ViewBinding implements Unbinder {
    private MineRechargeActivity target;

    /**
     * These keep the clickable views so unbind() can remove their listeners. btn_next has no field
     * on the activity, so the last one is the only reference to it here.
     */
    private View view2131230995;
    private View view2131231561;
    private View view2131231550;
    private View view2131230795;

    @UiThread
    public MineRechargeActivity_ViewBinding(MineRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineRechargeActivity_ViewBinding(final MineRechargeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        view2131230995 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // call onClickView twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // tvTitle is only written by the activity, so it is looked up by type and gets no
        // listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb' and method 'onClickView'");
        target.tvZfb = Utils.castView(view, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
        view2131231561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wei_xin, "field 'tvWeiXin' and method 'onClickView'");
        target.tvWeiXin = Utils.castView(view, R.id.tv_wei_xin, "field 'tvWeiXin'", TextView.class);
        view2131231550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // vZfb and vWeiXin are kept as plain View because the activity only changes their
        // visibility.
        target.vZfb = Utils.findRequiredView(source, R.id.v_zfb, "field 'vZfb'");
        target.vWeiXin = Utils.findRequiredView(source, R.id.v_wx, "field 'vWeiXin'");
        target.edt_czje = Utils.findRequiredViewAsType(source, R.id.edt_czje, "field 'edt_czje'", EditText.class);
        target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYuE'", TextView.class);
        // btn_next is bound for its click alone; no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickView'");
        view2131230795 = view;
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
        MineRechargeActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvZfb = null;
        target.tvWeiXin = null;
        target.vZfb = null;
        target.vWeiXin = null;
        target.edt_czje = null;
        target.tvYuE = null;

        // Each anonymous listener holds target. Clearing the listeners stops the views from
        // keeping the activity reachable after unbinding.
        view2131230995.setOnClickListener(null);
        view2131230995 = null;
        view2131231561.setOnClickListener(null);
        view2131231561 = null;
        view2131231550.setOnClickListener(null);
        view2131231550 = null;
        view2131230795.setOnClickListener(null);
        view2131230795 = null;
    }
}
