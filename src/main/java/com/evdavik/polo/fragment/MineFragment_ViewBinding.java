/*
 * Connects MineFragment's annotated fields and its click handler to the views of an inflated
 * layout, and later detaches them. For each clickable id, the constructor looks the view up in
 * source as required and, where the fragment has a matching field, casts the view into it. It then
 * keeps the view in a private field and attaches a debouncing listener that forwards the tap to
 * onClickView. The nickname and counter text views are only cast into fields. unbind must run once
 * after binding: it clears target, every fragment field and every listener set here, and a second
 * call throws IllegalStateException.
 */
package com.evdavik.polo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a second call.
   */
  private MineFragment target;

  /**
   * Each retained view field holds a bound clickable view so that unbind can remove the listener
   * set on it.
   */
  private View view7f0806f6;

  private View view7f080704;

  private View view7f0806ec;

  private View view7f0806f2;

  private View view7f0806f3;

  private View view7f0806f4;

  private View view7f0806f5;

  private View view7f0806fa;

  private View view7f0806f7;

  private View view7f0806f8;

  private View view7f0806f9;

  private View view7f080727;

  private View view7f0806fd;

  private View view7f0806f0;

  private View view7f080726;

  /**
   * target0 onward hold the avatar, the shop-total text and the rows that have click handling but
   * no field in the fragment.
   */
  private View target0;

  private View target1;

  private View target2;

  private View target3;

  private View target4;

  private View target5;

  private View target6;

  private View target7;

  private View target8;

  private View target9;

  private View target10;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // One view serves as both field and click target: findRequiredView fetches it once, castView
    // checks it against ImageView, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_edit_info, "field 'ivEditInfo' and method 'onClickView'");
    target.ivEditInfo = Utils.castView(view, R.id.iv_edit_info, "field 'ivEditInfo'", ImageView.class);
    view7f0806f6 = view;
    // DebouncingOnClickListener drops taps that arrive right after one was delivered, so a quick
    // double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The address row follows the same pattern; every row ends up in the single onClickView, which
    // dispatches on the view's id.
    view = Utils.findRequiredView(source, R.id.rl_me_address, "field 'rlMeAddress' and method 'onClickView'");
    target.rlMeAddress = Utils.castView(view, R.id.rl_me_address, "field 'rlMeAddress'", RelativeLayout.class);
    view7f080704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_order, "field 'rlOrder' and method 'onClickView'");
    target.rlOrder = Utils.castView(view, R.id.rl_me_order, "field 'rlOrder'", RelativeLayout.class);
    view7f0806ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The four order-tab rows are bound the same way; the tab each one opens is chosen in
    // onClickView, not here.
    view = Utils.findRequiredView(source, R.id.rl_order_all, "field 'rlOrderAll' and method 'onClickView'");
    target.rlOrderAll = Utils.castView(view, R.id.rl_order_all, "field 'rlOrderAll'", RelativeLayout.class);
    view7f0806f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_waiting, "field 'rlOrderWaiting' and method 'onClickView'");
    target.rlOrderWaiting = Utils.castView(view, R.id.rl_order_waiting, "field 'rlOrderWaiting'", RelativeLayout.class);
    view7f0806fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_deliver, "field 'rlOrderDeliver' and method 'onClickView'");
    target.rlOrderDeliver = Utils.castView(view, R.id.rl_order_deliver, "field 'rlOrderDeliver'", RelativeLayout.class);
    view7f0806f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_done, "field 'rlOrderDone' and method 'onClickView'");
    target.rlOrderDone = Utils.castView(view, R.id.rl_order_done, "field 'rlOrderDone'", RelativeLayout.class);
    view7f0806f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_setting, "field 'rlMineSetting' and method 'onClickView'");
    target.rlMineSetting = Utils.castView(view, R.id.rl_mine_setting, "field 'rlMineSetting'", RelativeLayout.class);
    view7f0806f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_feedback, "field 'rlHelpFeedBack' and method 'onClickView'");
    target.rlHelpFeedBack = Utils.castView(view, R.id.rl_help_feedback, "field 'rlHelpFeedBack'", RelativeLayout.class);
    view7f080727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onClickView'");
    target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    view7f0806fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The recharge row is stored in the fragment field named rl.
    view = Utils.findRequiredView(source, R.id.rl_recharge, "field 'rl' and method 'onClickView'");
    target.rl = Utils.castView(view, R.id.rl_recharge, "field 'rl'", RelativeLayout.class);
    view7f0806f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The nickname text is only cast into its field; it gets no listener and so is not kept for
    // unbind.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mycollect, "field 'rl_mycollect' and method 'onClickView'");
    target.rl_mycollect = Utils.castView(view, R.id.rl_mycollect, "field 'rl_mycollect'", RelativeLayout.class);
    view7f080726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The rv_head id is cast to ImageView for ivHead, and a tap on it also reaches onClickView.
    view = Utils.findRequiredView(source, R.id.rv_head, "field 'ivHead' and method 'onClickView'");
    target.ivHead = Utils.castView(view, R.id.rv_head, "field 'ivHead'", ImageView.class);
    target0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The counter text views are fields only and have no click handling.
    target.tv_num_mysave = Utils.findRequiredViewAsType(source, R.id.tv_num_mysave, "field 'tv_num_mysave'", TextView.class);
    target.tv_num_myfans = Utils.findRequiredViewAsType(source, R.id.tv_num_myfans, "field 'tv_num_myfans'", TextView.class);
    target.tv_num_vip = Utils.findRequiredViewAsType(source, R.id.tv_num_vip, "field 'tv_num_vip'", TextView.class);
    // The shop-total text is both a field and a click target, so a tap on the number itself goes
    // to onClickView.
    view = Utils.findRequiredView(source, R.id.tv_shop_total, "field 'tvTotalContent' and method 'onClickView'");
    target.tvTotalContent = Utils.castView(view, R.id.tv_shop_total, "field 'tvTotalContent'", TextView.class);
    target1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // From here on, the rows exist only for clicks: the message names just the method, and each
    // view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_mine_auction, "method 'onClickView'");
    target2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myfans, "method 'onClickView'");
    target3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yqyj, "method 'onClickView'");
    target4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // rl_cj is wired like the others, and onClickView answers it with a toast.
    view = Utils.findRequiredView(source, R.id.rl_cj, "method 'onClickView'");
    target5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kfzx, "method 'onClickView'");
    target6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xyysm, "method 'onClickView'");
    target7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onClickView'");
    target8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qb, "method 'onClickView'");
    target9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This is the last binding; after it, every id in the fragment's @OnClick list has a listener.
    view = Utils.findRequiredView(source, R.id.rl_apply, "method 'onClickView'");
    target10 = view;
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
    MineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields set in the constructor are cleared; headImageUrl, userId and the preferences
    // helper keep their values.
    target.ivEditInfo = null;
    target.rlMeAddress = null;
    target.rlOrder = null;
    target.rlOrderAll = null;
    target.rlOrderWaiting = null;
    target.rlOrderDeliver = null;
    target.rlOrderDone = null;
    target.rlMineSetting = null;
    target.rlHelpFeedBack = null;
    target.rlBank = null;
    target.rl = null;
    target.tv_nickname = null;
    target.rl_mycollect = null;
    target.ivHead = null;
    target.tv_num_mysave = null;
    target.tv_num_myfans = null;
    target.tv_num_vip = null;
    target.tvTotalContent = null;

    // Removing the listeners means the views no longer reach the anonymous listeners, which hold
    // the fragment.
    view7f0806f6.setOnClickListener(null);
    view7f0806f6 = null;
    view7f080704.setOnClickListener(null);
    view7f080704 = null;
    view7f0806ec.setOnClickListener(null);
    view7f0806ec = null;
    view7f0806f2.setOnClickListener(null);
    view7f0806f2 = null;
    view7f0806fa.setOnClickListener(null);
    view7f0806fa = null;
    view7f0806f7.setOnClickListener(null);
    view7f0806f7 = null;
    view7f0806f8.setOnClickListener(null);
    view7f0806f8 = null;
    view7f0806f9.setOnClickListener(null);
    view7f0806f9 = null;
    view7f080727.setOnClickListener(null);
    view7f080727 = null;
    view7f0806fd.setOnClickListener(null);
    view7f0806fd = null;
    view7f0806f0.setOnClickListener(null);
    view7f0806f0 = null;
    view7f080726.setOnClickListener(null);
    view7f080726 = null;
    // The avatar, shop-total text and click-only rows are cleared the same way, and each of them
    // must have been set by the constructor for this call to succeed.
    target0.setOnClickListener(null);
    target0 = null;
    target1.setOnClickListener(null);
    target1 = null;
    target2.setOnClickListener(null);
    target2 = null;
    target3.setOnClickListener(null);
    target3 = null;
    target4.setOnClickListener(null);
    target4 = null;
    target5.setOnClickListener(null);
    target5 = null;
    target6.setOnClickListener(null);
    target6 = null;
    target7.setOnClickListener(null);
    target7 = null;
    target8.setOnClickListener(null);
    target8 = null;
    target9.setOnClickListener(null);
    target9 = null;
    target10.setOnClickListener(null);
    target10 = null;
  }
}
