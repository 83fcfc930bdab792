/*
 * Opens a WebView screen for an order. It reads the "yun_can_id" Intent extra and enables
 * JavaScript on the bound web view. yunCan is marked for JavaScript access and overwrites that id,
 * while JsInterface only holds a Context.
 */
package com.evdavik.polo.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.utils.LogUtils;

/**
 * @Title: MineNextOrderActivity
 * @Package com.evdavik.polo.me
 */
public class MineNextOrderActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    private String yun_can_id;
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_order);
        ButterKnife.bind(this);

        // Null when the launching Intent carries no "yun_can_id" extra.
        yun_can_id = getIntent().getStringExtra("yun_can_id");
        LogUtils.d("asddddddd====" + yun_can_id);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
    }


    /**
     * Replaces the id taken from the Intent. Page scripts can reach this method only while this
     * object is registered with the WebView as a JavaScript interface.
     */
    @JavascriptInterface
    public void yunCan(String yun_can_id) {
        this.yun_can_id = yun_can_id;
        LogUtils.d("asdddddd===" + yun_can_id);
    }

    /**
     * Keeps the Context it is given and declares no other members.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context mContext) {
            this.mContext = mContext;
        }


    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }
}
