/*
 * Connects MainActivityHome to its view. The constructor looks up R.id.tv, failing if the view is
 * missing or is not a TextView, stores it in target.textView, and routes clicks through a
 * debouncing listener to clickView. unbind reverses both steps and may run only once.
 */
package com.evdavik.polo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavik.polo.R;

public class MainActivityHome_ViewBinding implements Unbinder {
  private MainActivityHome target;

  private View tvView;

  @UiThread
  public MainActivityHome_ViewBinding(MainActivityHome target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityHome_ViewBinding(final MainActivityHome target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv, "field 'textView' and method 'clickView'");
    target.textView = Utils.castView(view, R.id.tv, "field 'textView'", TextView.class);
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityHome target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls into
    // it.
    tvView.setOnClickListener(null);
    tvView = null;
  }
}
