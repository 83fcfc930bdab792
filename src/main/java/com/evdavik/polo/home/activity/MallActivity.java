/*
 * Shows the in-app mall as a web page and passes the logged-in user's session to it. The WebView
 * loads HttpConfig.BASE_VUE with JavaScript and DOM storage on and a cache-first policy. Whenever
 * a page finishes loading, the token and userId saved in the "file_config" preferences are passed
 * as a JSON string to the page's getUserInfo script function. The page can also call into an
 * object exposed under the name "Android".
 */
package com.evdavik.polo.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MallActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView_restaurant)
    WebView webView;
    String userId;
    SharedPreferencesHelper sharedPreferencesHelper;
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        ButterKnife.bind(this);
        tvTitle.setText("商城");
        initView();
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    private void initView(){
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "file_config");
        // userId is read once here, but onPageFinished reads the preferences again on each load,
        // so the page always gets the values current at that moment.
        userId = sharedPreferencesHelper.getString("userId", "");

        WebSettings mWebSettings = webView.getSettings();//获取webview的配置
        // Cached copies are used even when expired; the network is used only when nothing is
        // cached.
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存，没有缓存时再从网络加载
        mWebSettings.setJavaScriptEnabled(true);//设置可以支持js
        mWebSettings.setDomStorageEnabled(true);//设置是否启应用dom缓存
        webView.loadUrl(HttpConfig.BASE_VUE);//加载地址
        //在当前webview上加载而不是跳入浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!HttpConfig.isSameOrigin(url, HttpConfig.BASE_VUE)) {
                    return;
                }
                // Missing preference values become empty strings, so with no saved session the
                // page receives empty token and userId values.
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("token", sharedPreferencesHelper.getString("token", ""));
                    jsonObj.put("userId", sharedPreferencesHelper.getString("userId", ""));
                } catch ( JSONException e) {
                    e.printStackTrace();
                }
                // The JSON text is placed inside single quotes in a javascript: URL, so the page
                // function receives it as one string to parse. The page must define a global
                // getUserInfo function.
                webView.loadUrl("javascript:getUserInfo('" + jsonObj + "')");
            }
        });

        //JavaScriptinterface这样一个内部类注入h5中
        webView.addJavascriptInterface(new Object() {
            // Only methods with this annotation can be called from page script, where the object
            // appears as window.Android.
            @JavascriptInterface
            public void pay() {

            }
        }, "Android");
    }

    @OnClick({R.id.iv_layout_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            //返回按钮
            case R.id.iv_layout_back:
                finish();
                break;
        }
    }
}
