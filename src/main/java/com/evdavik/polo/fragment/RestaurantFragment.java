/*
 * Shows the mall sale page in a WebView and connects it to native screens. initViews loads the
 * page. After each page that shares the Mall_Sale origin finishes loading, the stored token, user
 * id and trade-password flag are passed to the page's getUserInfo function. Page script calls back
 * through an object exposed as "Android" to open the order, account-safety or balance screens, or
 * to launch a WeChat mini program. When the account-safety screen reports ok, or on resume while
 * the stored flag is "true", the fragment calls the page's modifyTransactionPassword function.
 */
package com.evdavik.polo.fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseFragment;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.me.AccountSafeActivity;
import com.evdavik.polo.me.MineBalanceActivity;
import com.evdavik.polo.me.MineOrderActivity;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName RestaurantFragment
 */
public class RestaurantFragment extends BaseFragment {

    @BindView(R.id.webView_restaurant)
    WebView webView;
    SharedPreferencesHelper sharedPreferencesHelper;
    String userId;
    /**
     * Holds the last result of the history check in goBack; nothing else in this class reads it.
     */
    boolean canGoBack;

    @Override
    protected void managerArgument() {

    }

    @Override
    public void initViews(View view) {

        // The "file_config" preferences are read again on every page finish and every resume, so
        // values saved later by other screens are picked up at those points.
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
        userId = sharedPreferencesHelper.getString("userId", "");

        ButterKnife.bind(view);
        showDialog(true);
        WebSettings webSettings = webView.getSettings();
        // Cached content is used whenever it exists, even if it is stale, and the network is used
        // only when the cache has nothing.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The injected calls and the bridge object both need JavaScript, and the page is given DOM
        // storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl(HttpConfig.Mall_Sale);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                JSONObject json = new JSONObject();
                try {
                    json.put("token", sharedPreferencesHelper.getString("token", ""));
                    json.put("userId", sharedPreferencesHelper.getString("userId", ""));
                    // The flag is stored as a string, so only the exact text "true" becomes JSON
                    // true; a missing key reads as "" and gives false.
                    if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                        json.put("tradPassword", true);
                    } else {
                        json.put("tradPassword", false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only pages on the Mall_Sale origin get the token. For example,
                // {"token":"t","userId":"7","tradPassword":false} is sent as
                // javascript:getUserInfo('{"token":"t",...}').
                if (webView != null && isMallPage(url))
                    webView.loadUrl("javascript:getUserInfo('" + json + "')");
                // Hides the dialog that initViews shows, after every page load whether or not it
                // is a mall page.
                showDialog(false);
            }
        });

        // Page script can call each @JavascriptInterface method as Android.name(). These calls
        // arrive on a WebView thread, not on the UI thread.
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void toMallOrder() {
                Intent intent = new Intent(getActivity(), MineOrderActivity.class);
                startActivity(intent);
            }

            @JavascriptInterface
            public void toSetTradePwd() {
                Intent intent = new Intent(getActivity(), AccountSafeActivity.class);
                // The extra "from"=1 and request code 5000 pair with the check in
                // onActivityResult.
                intent.putExtra("from", 1);
                startActivityForResult(intent, 5000);
            }

            @JavascriptInterface
            public void toWithdrawal() {
                startActivity(new Intent(getActivity(), MineBalanceActivity.class));
            }

            @JavascriptInterface
            public void wxPay(String path) {

                // Launches the release build of the mini program at the path the page supplies.
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
                api.sendReq(req);

            }

        }, "Android");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // Only request 5000 with an int extra "ok" equal to 1 refreshes the page. A missing
            // extra reads as 0, and resultCode is not consulted.
            if (requestCode == 5000 && data.getIntExtra("ok", 0) == 1) {
                if (webView != null)
                    webView.loadUrl("javascript:modifyTransactionPassword()");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static boolean isMallPage(String url) {
        return HttpConfig.isSameOrigin(url, HttpConfig.Mall_Sale);
    }

    public static RestaurantFragment newInstance() {
        return new RestaurantFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.f2;
    }

    public boolean goBack() {

        // Returns true when the back press was used up by stepping back in WebView history, and
        // false so the caller can handle back itself.
        canGoBack = webView.canGoBack();
        if (canGoBack) {
            webView.goBack();
        }

        return canGoBack;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the page is told again each time the stored flag is "true".
        if (webView != null)
            if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                webView.loadUrl("javascript:modifyTransactionPassword()");
            }
        super.onResume();
    }
}
