/*
 * Lazy-loading fragment base: lazyLoad runs only once the view has been inflated and the fragment
 * has been reported visible, whichever of those happens last. onCreateView inflates
 * setContentView, binds views and calls init, and setUserVisibleHint tracks visibility; both paths
 * feed isCanLoadData. It also carries the same loading dialog, empty-state layout and io-to-main
 * thread helper as the other bases.
 */
package com.evdavik.polo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.dialog.LoadDialog;
import com.evdavik.polo.layout.LoadingLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseMineFragment extends Fragment {
    protected View rootView;
    public Activity mActivity;
    protected Context mContext;
    private boolean isInitView = false;
    private boolean isVisible = false;
    private LoadingLayout vLoading;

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
        // Captured in onCreate, so it is already set when onCreateView builds vLoading from it.
        this.mActivity=getActivity();
        mContext = getActivity();
        loadDialog = new LoadDialog(getActivity(), R.style.MyDialogStyle);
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
        rootView = inflater.inflate(setContentView(), container, false);
        ButterKnife.bind(this, rootView);
        init();
        // Set only after init, so lazyLoad can rely on the views prepared there.
        isInitView = true;
        isCanLoadData();
        vLoading=new LoadingLayout(mActivity);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager this can arrive before onCreateView; the flag is kept so that the later view
        // creation triggers the load.
        if (isVisibleToUser) {
            isVisible = true;
            isCanLoadData();
        } else {
            isVisible = false;
        }
    }
    public void showEmpty() {
        vLoading = LoadingLayout.wrap(getActivity());
        vLoading.setEmptyImage(R.mipmap.empty);
        vLoading.showEmpty();
    }

    private void isCanLoadData() {
        // Both flags reset after loading, so lazyLoad needs a fresh view and another visible hint
        // to run again. Example: a true hint before the view exists sets isVisible, onCreateView
        // then loads, and a later false-then-true hint alone does not reload.
        if (isInitView && isVisible) {
            lazyLoad();
            isInitView = false;
            isVisible = false;
        }
    }

    protected abstract int setContentView();

    protected abstract void lazyLoad();

    protected abstract void init();
}
