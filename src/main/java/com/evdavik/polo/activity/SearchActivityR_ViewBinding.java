/*
 * Connects a SearchActivityR to its layout. The constructor looks up each annotated view by id,
 * stores it in the matching field, and wires the back icon's clicks to onClickView; unbind
 * reverses all of this. The single-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.evdavik.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class SearchActivityR_ViewBinding implements Unbinder {
  private SearchActivityR target;

  /**
   * Kept so unbind can detach the click listener from the back icon.
   */
  private View view2131230995;

  @UiThread
  public SearchActivityR_ViewBinding(SearchActivityR target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivityR_ViewBinding(final SearchActivityR target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout, so
    // a renamed id fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_layout_back, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.iv_layout_back, "field 'ivBack'", ImageView.class);
    view2131230995 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvHot = Utils.findRequiredViewAsType(source, R.id.grid_view_hot, "field 'gvHot'", GridView.class);
    target.gvHistory = Utils.findRequiredViewAsType(source, R.id.grid_history, "field 'gvHistory'", GridView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'tvHotSearch'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rvHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_hot_list, "field 'rvHotSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivityR target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.gvHot = null;
    target.gvHistory = null;
    target.etSearch = null;
    target.tvHotSearch = null;
    target.llBottom = null;
    target.rvHotSearch = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
  }
}
