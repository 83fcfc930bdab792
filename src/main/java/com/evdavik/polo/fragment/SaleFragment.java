/*
 * Shows the mall's auctions page in a WebView and connects it to native screens. initViews loads
 * Mall_Sale plus "auctions" with caching off. After each page on the Mall_Sale origin finishes,
 * the stored token, user id and trade-password flag are passed to the page's getUserInfo. Page
 * script, through the "Android" object, can open the account-safety screen for a result or the
 * auction list screen. On resume, a stored flag of "true" calls the page's
 * modifyTransactionPassword.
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
import com.evdavik.polo.me.MineAuctionActivity;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName SaleFragment
 */
public class SaleFragment extends BaseFragment {
    @BindView(R.id.webView_sale)
    WebView webView;
    SharedPreferencesHelper sharedPreferencesHelper;
    String userId;
    boolean canGoBack;

    @Override
    protected void managerArgument() {

    }

    @Override
    public void initViews(View view) {

        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
        userId = sharedPreferencesHelper.getString("userId", "");

        ButterKnife.bind(view);
        showDialog(true);
        WebSettings webSettings=webView.getSettings();
        // Every load goes to the network, so the auction data shown is never served from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.loadUrl(HttpConfig.Mall_Sale+"auctions");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                JSONObject json = new JSONObject();
                try {
                    json.put("token", sharedPreferencesHelper.getString("token", ""));
                    json.put("userId", sharedPreferencesHelper.getString("userId", ""));
                    // Only the stored text "true" yields JSON true; a missing value gives false.
                    if(sharedPreferencesHelper.getString("tradPassword", "").equals("true"))
                    {
                        json.put("tradPassword",true);
                    }else {
                        json.put("tradPassword",false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The origin check compares against the Mall_Sale base, so the auctions path
                // qualifies as long as it stays on that origin.
                if(webView!=null && isMallPage(url))
                    webView.loadUrl("javascript:getUserInfo('" + json + "')");
                showDialog(false);
            }
        });

        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void toSetTradePwd() {
                Intent intent = new Intent(getActivity(), AccountSafeActivity.class);
                intent.putExtra("from", 1);
                // Started with request code 5000 and extra "from"=1 so the account-safety screen
                // can return a result.
                startActivityForResult(intent, 5000);
            }

            @JavascriptInterface
            public void toSaleOrder() {
                Intent intent = new Intent(getActivity(), MineAuctionActivity.class);
                startActivity(intent);
            }

        }, "Android");

    }

    private static boolean isMallPage(String url) {
        return HttpConfig.isSameOrigin(url, HttpConfig.Mall_Sale);
    }

    public static SaleFragment newInstance() {
        return new SaleFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.f3;
    }

    public boolean goBack() {

        // Returns true when WebView history absorbed the back press, and false to let the host
        // handle back.
        canGoBack = webView.canGoBack();
        if (canGoBack) {
            webView.goBack();
        }

        return canGoBack;
    }

    @Override
    public void onResume() {
        // Repeats the password notice on every resume while the stored flag is "true".
        if(webView!=null)
              if(sharedPreferencesHelper.getString("tradPassword", "").equals("true"))
              {
                  webView.loadUrl("javascript:modifyTransactionPassword()");
              }
        super.onResume();
    }
}
