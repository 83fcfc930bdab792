/*
 * Binds the auction order-detail screen's back image and title text to the activity's fields, and
 * sends back-image clicks to its onClickView handler through a debouncing listener. The
 * one-argument constructor searches from the window's decor view. unbind clears the fields and the
 * listener and can run only once.
 */
package com.evdavik.polo.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineAuctionOrderDetailActivity_ViewBinding implements Unbinder {

    private MineAuctionOrderDetailActivity target;
    private View backView;

    @UiThread
    public MineAuctionOrderDetailActivity_ViewBinding(MineAuctionOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAuctionOrderDetailActivity_ViewBinding(final MineAuctionOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
        target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
        // Kept here so unbind can still detach the click listener after the activity's ivBack
        // field has been nulled.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAuctionOrderDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
