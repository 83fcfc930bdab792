/*
 * Shows a restaurant's review page in a WebView. onAttach takes the restaurant id from the hosting
 * RestaurantActivity, so the host must be that type or the cast fails. initViews then builds a
 * BASE_VUE URL from the stored user id, the ConfigRH coordinates and that id, loads it, and
 * exposes the fragment itself to page script as "Android".
 */
package com.evdavik.polo.fragment.restaurant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdavik.polo.R;
import com.evdavik.polo.activity.RestaurantActivity;
import com.evdavik.polo.base.BaseFragment;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

public class PjFragment extends BaseFragment {
    @BindView(R.id.webViewpj)
    WebView webViewpj;

    String rid;
    String userId;
    SharedPreferencesHelper sharedPreferencesHelper;
    @Override
    protected void managerArgument() {
    }
    @SuppressLint("JavascriptInterface")
    @Override
    public void initViews(View view) {
        ButterKnife.bind(this, view);
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "file_config");
        // With no stored user id, concatenation writes the text "null" into the query.
        userId= sharedPreferencesHelper.getString("userId",null);
        WebSettings webSettings = webViewpj.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webViewpj.loadUrl(HttpConfig.BASE_VUE+"businessReview?userId="+userId+"&longitude="+ ConfigRH.lang+"&latitude="+ ConfigRH.lat+"&resId="+rid);
        webViewpj.addJavascriptInterface(this, "Android");
        // Carries the same parameters as the earlier URL in a different order; this is the one
        // logged and loaded last.
        String url=HttpConfig.BASE_VUE+"businessReview?resId="+rid+"&longitude="+ ConfigRH.lang +"&latitude="+ ConfigRH.lat +"&userId="+userId;
        LogUtils.d("adfffddfff==="+url);
        webViewpj.loadUrl(url);
    }

    @Override
    public void onAttach(Activity activity) {
        // onAttach runs before initViews, so rid is set before the URLs are built. An id of "12"
        // ends up as resId=12.
        rid=((RestaurantActivity)activity).getRestaurantId();
        super.onAttach(activity);
    }

    public static PjFragment newInstance() {
        return new PjFragment();
    }
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pj;
    }

}
