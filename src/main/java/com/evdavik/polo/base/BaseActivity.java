/*
 * Base screen for the app's activities: onCreate starts the push agent, records the activity as
 * its own context, builds a shared loading dialog and then calls the subclass hooks
 * initContentView and initViews. Subclasses reuse helpers for thread switching, a single reusable
 * toast, throttled click streams and fragment transactions, which all go through one cached
 * FragmentManager. The lifecycle subject is completed and cleared in onDestroy, so anything
 * reading it afterwards gets null.
 */
package com.evdavik.polo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import anet.channel.util.Utils;

import com.jakewharton.rxbinding2.view.RxView;
import com.evdavik.polo.R;
import com.evdavik.polo.base.interfaces.IBase;
import com.evdavik.polo.dialog.LoadDialog;
import com.evdavik.polo.layout.LoadingLayout;
import com.umeng.message.PushAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public abstract class BaseActivity extends BaseFragmentActivity implements IBase, View.OnClickListener {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    /**
     * Serialized so that events sent from several threads reach observers one at a time; as a
     * PublishSubject it replays nothing, so only observers already subscribed see an event.
     */
    public Subject<Integer> lifecycle = PublishSubject.<Integer>create().toSerialized();
    protected Activity mActivity;
    FragmentManager fragmentManager;
    private boolean flag = false;//是否在加载中

    /**
     * Compose this into a chain to run upstream work on the io scheduler and deliver results on
     * the main thread, for example a network call whose result updates views.
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    private LoadingLayout vLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent mPushAgent = PushAgent.getInstance(Utils.context);
        mPushAgent.onAppStart();
        mActivity = this;
        mContext = this;
        // Built before the subclass hooks below so initContentView and initViews may already call
        // showDialog; it needs mContext, hence it comes after that assignment.
        loadDialog = new LoadDialog(mContext, R.style.MyDialogStyle);
        initContentView();
        initViews();
        initState();
    }

    private LoadDialog loadDialog;

    /**
     * Shows or dismisses the shared dialog and returns the new loading state, which always equals
     * isShow.
     */
    public boolean showDialog(boolean isShow) {
        if (isShow) {
            flag = true;
            loadDialog.show();
        } else {
            flag = false;
            loadDialog.dismiss();
        }
        return flag;
    }

    public void showEmpty() {
        // Each call wraps the activity afresh and replaces the previous vLoading reference.
        vLoading = LoadingLayout.wrap(mActivity);
        vLoading.setEmptyImage(R.mipmap.empty);
        vLoading.showEmpty();
    }

    private void initState() {
        int sdkInt = Build.VERSION.SDK_INT;
        int sdkIntAgain = Build.VERSION.SDK_INT;
    }

    public abstract void initContentView();

    public abstract void initViews();


    @Override
    public void showToast(String message) {
    }

    /**
     * One toast reused across calls, so a burst of messages updates a single toast's text instead
     * of queueing several toasts.
     */
    Toast toast = null;

    @Override
    public void showObjectToast(Object object) {
        // Null input shows nothing. A Throwable is replaced by its message, and a
        // SocketTimeoutException skips the stack trace print that other throwables get.
        if (object == null) {
            return;
        }
        //如果是异常类型，获取到异常的message
        if (object instanceof Throwable) {
            if (object instanceof SocketTimeoutException) {
                object = ((Exception) object).getMessage();
            } else {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                object = throwable.getMessage();
            }
            if (object == null) {
                return;
            }
        }
        //显示toast
        if (toast == null) {
            // Created from the application context, so the reused toast does not keep a reference
            // to this activity.
            toast = Toast.makeText(getApplicationContext(), object.toString(), Toast.LENGTH_SHORT);
        } else {
            toast.setText(object.toString());
        }
        toast.show();
    }

    @Override
    public void ShowLogger(Object object) {

    }

    @Override
    public void ShowLogger(String message) {

    }

    /**
     * 按钮点击处理
     */
    public Observable<Object> rxViewClicks(View view) {
        // throttleFirst passes the first click in each one-second window and drops the rest, so
        // clicks at 0 ms, 300 ms and 1200 ms yield two events; the stream is then composed with
        // the superclass's bindUntilDestroy transformer.
        return RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindUntilDestroy());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * 关闭当前activity
     */
    public void closeActivity() {
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Fetched once and cached; every transaction helper below starts from it.
     */
    public FragmentManager getBaseFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        return fragmentManager;
    }

    public FragmentTransaction getFragmentTransaction() {
        return getBaseFragmentManager().beginTransaction();
    }

    /**
     * Replaces without adding a back stack entry, so Back does not bring the previous fragment
     * back.
     */
    public void replace(int id, BaseFragment fragment) {
        replaceFragment(id, fragment, false);
    }

    public void replaceFragment(int id, BaseFragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getFragmentTransaction();
        transaction.replace(id, fragment);
        if (addToBackStack) {
            // A null name adds an unnamed back stack entry, so pressing Back reverses this
            // replace.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }


    public void addFragment(int id, Fragment fragment) {
        FragmentTransaction transaction = getFragmentTransaction();
        transaction.add(id, fragment);
        transaction.commit();
    }

    public void addFragment(int id, Fragment fragment, String tag) {
        FragmentTransaction transaction = getFragmentTransaction();
        transaction.add(id, fragment, tag);
        transaction.commit();
    }

    public void removeFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    public void showFragment(Fragment fragment) {
        // Commits only when the state would change, so showing an already visible fragment, or
        // hiding an already hidden one, creates no transaction.
        if (fragment.isHidden()) {
            FragmentTransaction transation = getFragmentTransaction();
            transation.show(fragment);
            transation.commit();
        }
    }

    public void hideFragment(Fragment fragment) {
        if (!fragment.isHidden()) {
            FragmentTransaction transation = getFragmentTransaction();
            transation.hide(fragment);
            transation.commit();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Completing delivers onComplete to current subscribers; the null check keeps a second
        // pass from touching the cleared field.
        if (lifecycle != null) {
            lifecycle.onComplete();
            lifecycle = null;
        }
    }
}
