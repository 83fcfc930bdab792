/*
 * Shows a layout whose single text view is bound through ButterKnife. On creation it requests data
 * for one fixed identifier and logs either the returned grid name or the failure message. Tapping
 * the text shows a toast, and upload passes fixed arguments to UploadUtil's single-image and
 * multi-image uploads.
 */
package com.evdavik.polo.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.http.bean.ABean;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.ToastUtil;
import com.evdavik.polo.utils.UploadUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainActivityHome extends A {

    @BindView(R.id.tv)
    TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        // Must follow setContentView, because binding looks up R.id.tv in the view just inflated.
        // It fills textView and wires clicks to clickView.
        ButterKnife.bind(this);

        // Success and failure are only logged, and error-code responses are ignored.
        RetrofitFactory.getInstence().API().getData("2018071316191096110000").compose(setThread()).subscribe(new BaseObserver<ABean>() {
            @Override
            protected void onSuccess(BaseEntity<ABean> baseEntity) throws Exception {
                LogUtils.d("sdddddddddonSuccees" + baseEntity.getData().getGridname());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                LogUtils.d("sdddddddddonFailure" + e.getMessage());
            }

            @Override
            protected void onCodeError(BaseEntity<ABean> baseEntity) {
            }
        });
    }

    @OnClick({R.id.tv})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv:
                ToastUtil.showToast(MainActivityHome.this, "wwwww");
                break;
        }
    }


    /**
     * Both uploads use observers whose callbacks are all empty, so their results and errors are
     * discarded.
     */
    public void upload() {
       UploadUtil.uploadImage("0", new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
       UploadUtil.uploadImages(null, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
