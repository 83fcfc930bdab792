/*
 * Binds HomeFragment's view fields and click handlers to the views under a root view, and undoes
 * that binding in unbind. The constructor finds each view by id, casts it where a typed field
 * needs it, and stores it in the fragment. For clickable views it also installs a debouncing
 * listener that calls back into the fragment, and keeps the view in a private field. unbind later
 * nulls the fragment's fields and uses those private fields to detach the listeners, so it runs
 * once and only after the constructor.
 */
package com.evdavik.polo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.evdavik.polo.R;
import com.evdavik.polo.widgets.RefreshLayoutR;
import com.evdavik.polo.widgets.WrapContentListViewR;
import com.evdavik.polo.widgets.XCRoundRectImageViewR;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here means the bindings are already cleared.
   */
  private HomeFragment target;

  /**
   * Holding every click-bound view here lets unbind detach listeners even from the six views
   * (rl_xlg2, rl_jl2, rl_pf2, rl_sx, rl_sx2, rl_address) that have no fragment field. It also lets
   * unbind do so after the fragment's fields are nulled.
   */
  private View rlAddClickView;
  private View rlXlgClickView;
  private View rlJlClickView;
  private View rlPfClickView;
  private View rlMtttClickView;
  private View rlPopClickView;
  private View rlCcptClickView;
  private View rlMtlyClickView;
  private View rlMtjfClickView;
  private View rlXlg2ClickView;
  private View rlJl2ClickView;
  private View rlPf2ClickView;
  private View rlSxClickView;
  private View rlSx2ClickView;
  private View rlAddressClickView;

  /**
   * Each lookup goes through a Utils.findRequired call that throws IllegalStateException, with the
   * quoted field or method text in the message, when the id is absent from source. The layout must
   * therefore contain every id bound here, or construction fails at the first missing one.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each click-bound view: found once, then cast into the fragment field where one
    // exists, stored privately, and given a listener.
    View view;
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.pg_refresh = Utils.findRequiredViewAsType(source, R.id.pg_refresh, "field 'pg_refresh'", ProgressBar.class);
    target.wrapContentListViewR = Utils.findRequiredViewAsType(source, R.id.wclistview, "field 'wrapContentListViewR'", WrapContentListViewR.class);
    target.refreshLayoutR = Utils.findRequiredViewAsType(source, R.id.refreshLayoutR, "field 'refreshLayoutR'", RefreshLayoutR.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider1, "field 'sliderLayout'", SliderLayout.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same untyped View is also needed for the private field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClickView'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous debounced click's
    // reset is still pending on the main thread, so a double tap reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view so onClickView can branch on its id. The listener captures the
        // constructor's final target parameter, not this.target.
        target.onClickView(v);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rl_search_ = Utils.findRequiredViewAsType(source, R.id.rl_search_, "field 'rl_search_'", RelativeLayout.class);
    // rl_xlg, rl_jl and rl_pf route to onClickViewButter instead of onClickView, each passing the
    // tapped view.
    view = Utils.findRequiredView(source, R.id.rl_xlg, "field 'rl_xlg' and method 'onClickViewButter'");
    target.rl_xlg = Utils.castView(view, R.id.rl_xlg, "field 'rl_xlg'", RelativeLayout.class);
    rlXlgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewButter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jl, "field 'rl_jl' and method 'onClickViewButter'");
    target.rl_jl = Utils.castView(view, R.id.rl_jl, "field 'rl_jl'", RelativeLayout.class);
    rlJlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewButter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pf, "field 'rl_pf' and method 'onClickViewButter'");
    target.rl_pf = Utils.castView(view, R.id.rl_pf, "field 'rl_pf'", RelativeLayout.class);
    rlPfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewButter(v);
      }
    });
    // rl_mttt, like rl_add, calls onClickView with the tapped view.
    view = Utils.findRequiredView(source, R.id.rl_mttt, "field 'rl_mttt' and method 'onClickView'");
    target.rl_mttt = Utils.castView(view, R.id.rl_mttt, "field 'rl_mttt'", RelativeLayout.class);
    rlMtttClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // These lookups attach no listener. The views are only stored in the fragment's fields.
    target.iv_jrtj1 = Utils.findRequiredViewAsType(source, R.id.iv_jrtj1, "field 'iv_jrtj1'", ImageView.class);
    target.iv_jrtj2 = Utils.findRequiredViewAsType(source, R.id.iv_jrtj2, "field 'iv_jrtj2'", ImageView.class);
    target.iv_jrtj3 = Utils.findRequiredViewAsType(source, R.id.iv_jrtj3, "field 'iv_jrtj3'", ImageView.class);
    target.xciv_1 = Utils.findRequiredViewAsType(source, R.id.xciv_1, "field 'xciv_1'", XCRoundRectImageViewR.class);
    target.xciv_2 = Utils.findRequiredViewAsType(source, R.id.xciv_2, "field 'xciv_2'", XCRoundRectImageViewR.class);
    target.xciv_3 = Utils.findRequiredViewAsType(source, R.id.xciv_3, "field 'xciv_3'", XCRoundRectImageViewR.class);
    target.xciv_4 = Utils.findRequiredViewAsType(source, R.id.xciv_4, "field 'xciv_4'", XCRoundRectImageViewR.class);
    target.tv_jrtj1 = Utils.findRequiredViewAsType(source, R.id.tv_jrtj1, "field 'tv_jrtj1'", TextView.class);
    target.tv_jrtj2 = Utils.findRequiredViewAsType(source, R.id.tv_jrtj2, "field 'tv_jrtj2'", TextView.class);
    target.tv_jrtj3 = Utils.findRequiredViewAsType(source, R.id.tv_jrtj3, "field 'tv_jrtj3'", TextView.class);
    target.ll_recommends = Utils.findRequiredViewAsType(source, R.id.ll_recommends, "field 'll_recommends'", LinearLayout.class);
    target.tv_g1 = Utils.findRequiredViewAsType(source, R.id.tv_g1, "field 'tv_g1'", TextView.class);
    target.tv_g2 = Utils.findRequiredViewAsType(source, R.id.tv_g2, "field 'tv_g2'", TextView.class);
    target.tv_g3 = Utils.findRequiredViewAsType(source, R.id.tv_g3, "field 'tv_g3'", TextView.class);
    target.tv_g4 = Utils.findRequiredViewAsType(source, R.id.tv_g4, "field 'tv_g4'", TextView.class);
    target.tv_hotpoint = Utils.findRequiredViewAsType(source, R.id.tv_hotpoint, "field 'tv_hotpoint'", TextView.class);
    // Stored as a plain View, so no cast is made and any view class is accepted at this id.
    target.layout_condition_showOrNot = Utils.findRequiredView(source, R.id.layout_condition_showOrNot, "field 'layout_condition_showOrNot'");
    view = Utils.findRequiredView(source, R.id.rl_pop, "field 'rlPop' and method 'onClickView'");
    target.rlPop = Utils.castView(view, R.id.rl_pop, "field 'rlPop'", RelativeLayout.class);
    rlPopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // rl_pop above passes its view, while rl_ccpt, rl_mtly and rl_mtjf below use a different
    // onClickView call shape.
    view = Utils.findRequiredView(source, R.id.rl_ccpt, "field 'rlCcpt' and method 'onClickView'");
    target.rlCcpt = Utils.castView(view, R.id.rl_ccpt, "field 'rlCcpt'", RelativeLayout.class);
    rlCcptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onClickView overload. For rl_ccpt, rl_mtly and rl_mtjf the handler
        // receives no view and cannot tell which of the three was tapped.
        target.onClickView();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mtly, "field 'rlMtly' and method 'onClickView'");
    target.rlMtly = Utils.castView(view, R.id.rl_mtly, "field 'rlMtly'", RelativeLayout.class);
    rlMtlyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mtjf, "field 'rlMtjf' and method 'onClickView'");
    target.rlMtjf = Utils.castView(view, R.id.rl_mtjf, "field 'rlMtjf'", RelativeLayout.class);
    rlMtjfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView();
      }
    });
    // Also stored untyped, like layout_condition_showOrNot.
    target.view_flag = Utils.findRequiredView(source, R.id.view_flag, "field 'view_flag'");
    target.rl_height = Utils.findRequiredViewAsType(source, R.id.rl_height, "field 'rl_height'", RelativeLayout.class);
    target.rl_jrtj = Utils.findRequiredViewAsType(source, R.id.rl_jrtj, "field 'rl_jrtj'", RelativeLayout.class);
    target.rl_tjsj = Utils.findRequiredViewAsType(source, R.id.rl_tjsj, "field 'rl_tjsj'", RelativeLayout.class);
    // The field name mHsvShopTuiJian differs from its id f1_hsv_shop_tui_jian. The quoted
    // description names the field, so an error message for a missing view points at the fragment
    // field rather than the id alone.
    target.mHsvShopTuiJian = Utils.findRequiredViewAsType(source, R.id.f1_hsv_shop_tui_jian, "field 'mHsvShopTuiJian'", HorizontalScrollView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll_anim = Utils.findRequiredViewAsType(source, R.id.ll_anim, "field 'll_anim'", LinearLayout.class);
    target.rl_cnxh = Utils.findRequiredViewAsType(source, R.id.rl_cnxh, "field 'rl_cnxh'", RelativeLayout.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv_22'", TextView.class);
    target.tv_33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv_33'", TextView.class);
    target.tv_44 = Utils.findRequiredViewAsType(source, R.id.tv_44, "field 'tv_44'", TextView.class);
    target.tv_55 = Utils.findRequiredViewAsType(source, R.id.tv_55, "field 'tv_55'", TextView.class);
    // From here on only listeners are bound. These views have no fragment field, so the
    // description names just the method, and the private field is the sole reference this class
    // keeps.
    view = Utils.findRequiredView(source, R.id.rl_xlg2, "method 'onClickViewButter'");
    rlXlg2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewButter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jl2, "method 'onClickViewButter'");
    rlJl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewButter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pf2, "method 'onClickViewButter'");
    rlPf2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewButter(v);
      }
    });
    // rl_sx, rl_sx2 and rl_address join the same onClickViewButter handler as the paired rl_xlg2,
    // rl_jl2 and rl_pf2 views.
    view = Utils.findRequiredView(source, R.id.rl_sx, "method 'onClickViewButter'");
    rlSxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewButter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sx2, "method 'onClickViewButter'");
    rlSx2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewButter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClickViewButter'");
    rlAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewButter(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below after this.target
    // has been nulled.
    HomeFragment target = this.target;
    // A second call finds this.target already null and fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so the guard above catches any later call even if the clearing
    // below were interrupted.
    this.target = null;

    // After this block the fragment holds no reference to any view bound in the constructor.
    target.tv_tip = null;
    target.pg_refresh = null;
    target.wrapContentListViewR = null;
    target.refreshLayoutR = null;
    target.sliderLayout = null;
    target.rlAdd = null;
    target.tv_address = null;
    target.rl_search_ = null;
    target.rl_xlg = null;
    target.rl_jl = null;
    target.rl_pf = null;
    target.rl_mttt = null;
    target.iv_jrtj1 = null;
    target.iv_jrtj2 = null;
    target.iv_jrtj3 = null;
    target.xciv_1 = null;
    target.xciv_2 = null;
    target.xciv_3 = null;
    target.xciv_4 = null;
    target.tv_jrtj1 = null;
    target.tv_jrtj2 = null;
    target.tv_jrtj3 = null;
    target.ll_recommends = null;
    target.tv_g1 = null;
    target.tv_g2 = null;
    target.tv_g3 = null;
    target.tv_g4 = null;
    target.tv_hotpoint = null;
    target.layout_condition_showOrNot = null;
    target.rlPop = null;
    target.rlCcpt = null;
    target.rlMtly = null;
    target.rlMtjf = null;
    target.view_flag = null;
    target.rl_height = null;
    target.rl_jrtj = null;
    target.rl_tjsj = null;
    target.mHsvShopTuiJian = null;
    target.rl_title = null;
    target.ll_anim = null;
    target.rl_cnxh = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_22 = null;
    target.tv_33 = null;
    target.tv_44 = null;
    target.tv_55 = null;

    // Listeners are removed from the views themselves, because each listener holds the fragment
    // through its captured target. Nulling this.target alone would leave that link in place. The
    // private reference is dropped right after its listener is removed.
    rlAddClickView.setOnClickListener(null);
    rlAddClickView = null;
    rlXlgClickView.setOnClickListener(null);
    rlXlgClickView = null;
    rlJlClickView.setOnClickListener(null);
    rlJlClickView = null;
    rlPfClickView.setOnClickListener(null);
    rlPfClickView = null;
    rlMtttClickView.setOnClickListener(null);
    rlMtttClickView = null;
    rlPopClickView.setOnClickListener(null);
    rlPopClickView = null;
    rlCcptClickView.setOnClickListener(null);
    rlCcptClickView = null;
    rlMtlyClickView.setOnClickListener(null);
    rlMtlyClickView = null;
    rlMtjfClickView.setOnClickListener(null);
    rlMtjfClickView = null;
    // This section covers all fifteen private click-view fields, including the six bound without a
    // fragment field.
    rlXlg2ClickView.setOnClickListener(null);
    rlXlg2ClickView = null;
    rlJl2ClickView.setOnClickListener(null);
    rlJl2ClickView = null;
    rlPf2ClickView.setOnClickListener(null);
    rlPf2ClickView = null;
    rlSxClickView.setOnClickListener(null);
    rlSxClickView = null;
    rlSx2ClickView.setOnClickListener(null);
    rlSx2ClickView = null;
    rlAddressClickView.setOnClickListener(null);
    rlAddressClickView = null;
  }
}
