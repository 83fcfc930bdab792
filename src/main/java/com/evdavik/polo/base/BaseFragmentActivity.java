/*
 * Superclass of BaseActivity: a support-library activity with RxLifecycle, giving a transformer
 * that ends a stream when the activity is destroyed.
 */
package com.evdavik.polo.base;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseFragmentActivity extends RxAppCompatActivity {

    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
