/*
 * Hosts a WebView that loads the mall sale page and, each time a page finishes loading, hands the
 * stored token, user id and trade-password flag to that page's getUserInfo function. The hand-off
 * happens only when the page's scheme, host and port match the mall URL. Page scripts call back
 * into the app through an object exposed as "Android". It can launch a mini-program at a given
 * path, open the order list, or open account security to set a trade password. The back key steps
 * through the WebView history before it falls back to the normal back handling.
 */
package com.evdavik.polo.activity;

import android.content.Intent;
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
import com.evdavik.polo.me.AccountSafeActivity;
import com.evdavik.polo.me.MineOrderActivity;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class PopActivity extends BaseActivity {

    @BindView(R.id.webView_restaurant)
    WebView webView;
    /**
     * Wraps the "file_config" preferences; onPageFinished reads it again on every load, so a token
     * saved after startup is still picked up.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Read once in initData; the page hand-off reads its own fresh copy rather than this field.
     */
    String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_shop);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    private void initData() {
        sharedPreferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        userId = sharedPreferencesHelper.getString("userId", "");

        // The loading dialog opened here is closed only by onPageFinished, so it stays up until
        // the first page finishes.
        showDialog(true);
        WebSettings webSettings = webView.getSettings();
        // Serves cached content whenever any exists, even stale, and goes to the network only on a
        // cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.loadUrl(HttpConfig.Mall_Sale);
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("token", sharedPreferencesHelper.getString("token", ""));
                    jsonObject.put("userId", sharedPreferencesHelper.getString("userId", ""));
                    // The flag is stored as text, so only the exact string "true" gives true; a
                    // missing key reads as "" and gives false.
                    if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                        jsonObject.put("tradPassword", true);
                    } else {
                        jsonObject.put("tradPassword", false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // JSONObject.quote wraps the whole JSON text as one JS string literal, so
                // getUserInfo receives a string it must parse, not an object.
                if (webView != null && isMallPage(url)) {
                    // pass the user info as a properly escaped JS string literal
                    webView.loadUrl("javascript:getUserInfo(" + JSONObject.quote(jsonObject.toString()) + ")");
                }
                // Runs for every finished page, mall or not, so the dialog is always dismissed.
                showDialog(false);
            }
        });
        // 与JS交互的类
        webView.addJavascriptInterface(new Object() {
            // Methods on this object are called from the page's scripts on a WebView background
            // thread, not the main thread.
            @JavascriptInterface       // 交互函数必须带这个标志
            public void wxPay(String message) {
                final IWXAPI api = WXAPIFactory.createWXAPI(mContext,"YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
                // The page's argument is passed through unchanged as the mini-program path.
                req.path = message;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;// 正式版
                api.sendReq(req);
            }

            @JavascriptInterface
            public void toMallOrder() {
                Intent intent = new Intent(mActivity, MineOrderActivity.class);
                startActivity(intent);
            }

            @JavascriptInterface
            public void toSetTradePwd() {
                Intent intent = new Intent(mActivity, AccountSafeActivity.class);
                intent.putExtra("from", 1);
                // Opens account security with extra from=1; its result comes back to this activity
                // under request code 5000.
                startActivityForResult(intent, 5000);
            }
        }, "Android");
    }

    private boolean isMallPage(String url) {
        return HttpConfig.isSameOrigin(url, HttpConfig.Mall_Sale);
    }

    //设置回退
    //覆盖Activitys的onKeyDown事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the back key for in-page history first and consumes it, so the activity closes only
        // once there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
