/*
 * Shows an auction list web page in a WebView and passes the stored login data to it. onCreate
 * inflates the layout, binds views and calls initData. initData reads the "file_config"
 * preferences, enables JavaScript and DOM storage, exposes a back() bridge named "Android" that
 * closes the activity, and loads the list URL. When a page on the same scheme, host and port as
 * HttpConfig.Mall_Sale finishes loading, the client calls that page's getUserInfo with the token,
 * userId and tradPassword flag. Other pages only dismiss the progress dialog. The back key walks
 * the WebView's history before it closes the screen.
 */
package com.evdavik.polo.me;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MineAuctionVueActivity extends BaseActivity {
    String userId;
    @BindView(R.id.webView)
    WebView webView;
    boolean ifFinished = false;

    SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order_vue);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        showDialog(true);
        sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext(), "file_config");
        userId = sharedPreferencesHelper.getString("userId", "");
        WebSettings webSettings = webView.getSettings();
        // LOAD_NO_CACHE makes every load go to the network, so the list is never served from
        // WebView's cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void back() {
                MineAuctionVueActivity.this.finish();//结束当前Activity
            }

        }, "Android");
        String url = HttpConfig.Mall_Sale + "auctionList";
        webView.loadUrl(url);
        //覆写WebView的默认通过外部浏览器加载网页的行为，使其在WebView中加载。
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Pages from any other origin get no user data, but the dialog is still dismissed
                // so it does not stay on screen after navigation away.
                if (!isMallSalePage(url)) {
                    showDialog(false);
                    return;
                }
                //在js中调用getUserInfo函数，并且将json数据传递
                JSONObject json = new JSONObject();
                try {
                    json.put("token", sharedPreferencesHelper.getString("token", ""));
                    json.put("userId", sharedPreferencesHelper.getString("userId", ""));
                    // The preference holds text, and only the exact string "true" becomes boolean
                    // true; a missing key reads as "" and gives false.
                    if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                        json.put("tradPassword", true);
                    } else {
                        json.put("tradPassword", false);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The JSON text is placed inside single quotes in a javascript: URL, so the page
                // receives it as one string argument, e.g.
                // getUserInfo('{"token":"…","userId":"…","tradPassword":false}').
                webView.loadUrl("javascript:getUserInfo('" + json + "')");
                showDialog(false);
            }
        });
    }

    private boolean isMallSalePage(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(HttpConfig.Mall_Sale);
        Uri page = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it steps back in the page history or, with no history,
        // finishes the activity; every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();// 返回前一个页面
            } else {
                finish();
            }
            return true;
        }
        return false;
    }
}
