/*
 * Shows a restaurant's seller page in a WebView. onAttach copies the restaurant id and name from
 * the hosting RestaurantActivity and the coordinates from ConfigRH. initViews reads the stored
 * user id, builds the seller URL from these values and loads it. Page script can call
 * Android.callPhone to open the dialer with a number filled in. A share listener reports the
 * outcome of a share as a toast.
 */
package com.evdavik.polo.fragment.restaurant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.activity.RestaurantActivity;
import com.evdavik.polo.base.BaseFragment;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SjFragment extends BaseFragment {

    WebView myWebView;

    private String rid;
    private String rname;
    private String lang;
    private String lat;
    private String userId;
    private SharedPreferencesHelper preferencesHelper;

    /**
     * Each outcome shows a long toast on mContext; the error toast adds the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA arg0) {
            Toast.makeText(mContext, "分享成功了!", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA arg0, Throwable arg1) {
            Toast.makeText(mContext, "分享失败!" + arg1.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA arg0) {
            Toast.makeText(mContext, "分享取消了!", Toast.LENGTH_LONG).show();
        }
    };

    @SuppressLint("JavascriptInterface")
    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);

        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        // With no stored user id, the query gets the text "null".
        userId = preferencesHelper.getString("userId", null);

        myWebView = (WebView) view.findViewById(R.id.web_view);
        myWebView.setWebChromeClient(new WebChromeClient());
        //支持js
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Uses values copied in onAttach. For example, rid "12", lang "113.2", lat "23.1" and
        // userId "7" give BASE_VUE + "seller?resId=12&longitude=113.2&latitude=23.1&userId=7".
        String url = HttpConfig.BASE_VUE + "seller?resId=" + rid + "&longitude=" + lang + "&latitude=" + lat + "&userId=" + userId;
        LogUtils.d("assssssss===" + url);

        webSettings.setDomStorageEnabled(true);
        myWebView.loadUrl(HttpConfig.BASE_VUE + "seller?resId=" + rid + "&longitude=" + lang + "&latitude=" + lat + "&userId=" + userId);

        myWebView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void callPhone(String phone) {
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call and no call permission is used.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));//phone为你要拨打的电话号
                startActivity(intent);

            }
        }, "Android");

    }

    @Override
    protected void managerArgument() {


    }

    public static SjFragment newInstance() {
        return new SjFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        // The coordinates are copied at attach time, so later changes to ConfigRH are not seen
        // until the fragment attaches again.
        super.onAttach(activity);
        RestaurantActivity restaurantActivity = (RestaurantActivity) activity;
        rid = restaurantActivity.getRestaurantId();
        rname = restaurantActivity.getRName();
        lang = ConfigRH.lang;
        lat = ConfigRH.lat;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_sj;
    }
}
