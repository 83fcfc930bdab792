/*
 * Base fragment built on RxFragment: onCreate reads arguments through managerArgument when present
 * and builds a loading dialog, while onCreateView inflates getLayoutRes once, binds ButterKnife
 * views and calls initViews, then reuses that same root view on later calls. Toast and logger
 * calls are forwarded to the host BaseActivity only while the fragment is added and not being
 * removed. Rx helpers mirror the activity's: an io-to-main thread transformer, throttled clicks
 * and lifecycle transformers that end streams at a chosen fragment event.
 */
package com.evdavik.polo.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.evdavik.polo.R;
import com.evdavik.polo.base.interfaces.BindHelper;
import com.evdavik.polo.base.interfaces.IBase;
import com.evdavik.polo.dialog.LoadDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseFragment extends RxFragment implements IBase, BindHelper {
    private Unbinder unbinder;
    public BaseActivity mActivity;
    public Context mContext;
    private View view;
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                return observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // managerArgument is skipped entirely when no Bundle was set, so subclasses can read
        // getArguments there without a null check.
        if (getArguments() != null) {
            managerArgument();
        }
        mContext=getContext();
        loadDialog = new LoadDialog(mContext, R.style.MyDialogStyle);
    }

    private LoadDialog loadDialog;
    private boolean flag=false;//是否在加载中

    /**
     * Returns the new loading state, always equal to isShow.
     */
    public boolean showDialog(boolean isShow) {
        if (isShow) {
            flag=true;
            loadDialog.show();
        } else {
            flag=false;
            loadDialog.dismiss();
        }
       return flag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The first call inflates and binds; the view field then keeps the root, so later calls
        // reuse the same hierarchy and bind it again after onDestroyView; initViews runs only once.
        if (view == null) {
            view = getCreateView(inflater, container);
            unbinder = ButterKnife.bind(this, view);
            initViews(view);

        } else {
            // 缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    private View getCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    /**
     * 获取当前Activity
     */
    public BaseActivity getBaseActivity() {
        // Casts the host on first use and caches it; a host that is not a BaseActivity makes this
        // cast throw ClassCastException.
        if (mActivity == null) {
            mActivity = (BaseActivity) getActivity();
        }
        return mActivity;
    }

    private boolean getStatus() {
        // True only while attached and not being removed, for example false when a late network
        // callback tries to toast after the fragment was removed.
        if (isAdded() && !isRemoving()) {
            return true;
        }
        return false;
    }

    @Override
    public void showToast(String message) {
        // The status gate and the null check keep the call from being forwarded after the fragment
        // has left its host.
        if (!getStatus()) {
            return;
        }
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showToast(message);
        }
    }

    @Override
    public void showObjectToast(Object object) {
        if (!getStatus()) {
            return;
        }
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showObjectToast(object);
        }
    }

    @Override
    public void ShowLogger(Object o) {
        if (!getStatus()) {
            return;
        }
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.ShowLogger(o);
        }
    }

    @Override
    public void ShowLogger(String message) {
        if (!getStatus()) {
            return;
        }
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.ShowLogger(message);
        }
    }

    /**
     * 按钮点击处理
     */
    public Observable<Object> rxViewClicks(View view) {
        // Same one-second throttle as the activity version, ended by this fragment's
        // bindUntilDestroy.
        return RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindUntilDestroy());
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // Delegates to RxFragment, which ends the stream at the event that matches the lifecycle
        // stage at which the binding was made.
        return super.bindToLifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntil(@NonNull FragmentEvent event) {
        return super.bindUntilEvent(event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntil(@NonNull ActivityEvent event) {
        return null;
    }

    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // Ends streams at DESTROY_VIEW rather than DESTROY, so subscriptions stop when the view is
        // torn down even if the fragment instance survives.
        return super.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    /**
     * init fragment manager parameter
     */
    protected abstract void managerArgument();

    /**
     * init some other
     *
     * @param view self view use ButterKnife init
     */
    public abstract void initViews(View view);

    /**
     * fragment try to get layout resource
     */
    public abstract @LayoutRes
    int getLayoutRes();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
