/*
 * Hosts one WebView that opens a web page chosen by the integer "where" extra and links that page
 * to native features. initContentView first sets up the WebView and builds url from an HttpConfig
 * base plus the stored userId. It then registers a script object named "Android" with back, dial
 * and share actions, and loads the page. For "where" 1 or 7, when a page on the Mall_Sale host
 * finishes loading, the stored token, userId and trade-password flag are passed to the page's
 * getUserInfo function. Web file choosers open the gallery, and onActivityResult returns the
 * picked image through whichever chooser callback is pending; the back key walks WebView history
 * until the start page.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.databinding.ActivityVueCommonBinding;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.QRCodeUtil;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONException;
import org.json.JSONObject;

public class VueCommonActivity extends BaseActivity {
    ActivityVueCommonBinding activityVueCommonBinding;
    /**
     * Start address built in initContentView; it stays null when "where" matches none of the
     * handled values, and onKeyDown compares the current address against it.
     */
    String url;
    /**
     * Read once from the "file_config" preferences; when absent it is the empty string, so the
     * query strings then carry "userId=" with no value.
     */
    String userId;
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Pending chooser callbacks: this one is set by onShowFileChooser and takes a Uri array,
     * mUploadMessage by openFileChooser and takes a single Uri; onActivityResult answers and
     * clears whichever is set.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ValueCallback<Uri> mUploadMessage;

    /**
     * Request code shared by both chooser paths, so onActivityResult can recognise the gallery
     * result.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;

    @Override
    public void initViews() {
    }

    @Override
    public void initContentView() {
        // The loading dialog stays up until onPageFinished hides it.
        showDialog(true);
        activityVueCommonBinding = DataBindingUtil.setContentView(this, R.layout.activity_vue_common);
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "file_config");
        userId = sharedPreferencesHelper.getString("userId", "");
        // JavaScript is needed for the "Android" bridge and the getUserInfo call; LOAD_NO_CACHE
        // makes every page fetch from the network, except case 7, which switches back to
        // LOAD_DEFAULT.
        activityVueCommonBinding.webView.getSettings().setJavaScriptEnabled(true);
        activityVueCommonBinding.webView.getSettings().setDomStorageEnabled(true);
        activityVueCommonBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        activityVueCommonBinding.webView.getSettings().setAllowFileAccess(true);
        getIntent().getIntExtra("where", 0);
        // Each branch tests "where" on its own; the default 0 means an Intent without the extra
        // opens the recommend page, while 8, 9 and values above 12 leave url unset.
        if (getIntent().getIntExtra("where", 0) == 0) {//推荐有奖
            url = HttpConfig.BASE_VUE + "recommend?userId=" + userId;
        }
        if (getIntent().getIntExtra("where", 0) == 1) {
            url = HttpConfig.Mall_Sale + "voucher";
        }
        if (getIntent().getIntExtra("where", 0) == 2) {
            url = HttpConfig.BASE_VUE + "share?userId=" + userId;
        }
        if (getIntent().getIntExtra("where", 0) == 3) {
            url = HttpConfig.BASE_VUE + "couponList?userId=" + userId;
        }
        if (getIntent().getIntExtra("where", 0) == 4) {
            url = HttpConfig.BASE_VUE + "customerService";
        }
        if (getIntent().getIntExtra("where", 0) == 5) {
            url = HttpConfig.BASE_VUE + "helpFeedback?userId=" + userId;
        }
        if (getIntent().getIntExtra("where", 0) == 6) {
            url = HttpConfig.BASE_VUE + "protocolSpecificationList";
        }
        if (getIntent().getIntExtra("where", 0) == 7) {
            activityVueCommonBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            url = HttpConfig.Mall_Sale + "apply";
        }
        // Cases 10 to 12 also read a String "id" extra, appended as text; e.g. id "42" with where
        // 11 gives Mall_Sale + "dealDetail?id=42&mark=0".
        if (getIntent().getIntExtra("where", 0) == 10) {
            url = HttpConfig.BASE_VUE + "headlinesDetails?userId=" + userId + "&id=" + getIntent().getStringExtra("id");
        }
        if (getIntent().getIntExtra("where", 0) == 11) {
            url = HttpConfig.Mall_Sale + "dealDetail?id=" + getIntent().getStringExtra("id") + "&mark=" + 0;
        }
        if (getIntent().getIntExtra("where", 0) == 12) {
            url = HttpConfig.Mall_Sale + "dealDetail?id=" + getIntent().getStringExtra("id") + "&mark=" + 0 ;
            LogUtils.d("asddfffff=====" + url);
        }

        // Methods marked @JavascriptInterface are callable from page script as Android.back(),
        // Android.callPhone(...) and Android.doSharePic(...), and the WebView invokes them on its
        // own background thread, not the UI thread.
        activityVueCommonBinding.webView.addJavascriptInterface(new Object(){
            @JavascriptInterface
            public void back() {
               finish();
            }

            @JavascriptInterface
            public void callPhone(String phone) {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // has to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.fromParts("tel", phone, null);
                intent.setData(data);
                startActivity(intent);
            }

            @JavascriptInterface
            public void doSharePic(String url) {
                // The link's thumbnail is a 200 by 200 QR code of the same url, so the shared card
                // carries a scannable copy of the link.
                Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(url, 200, 200);

                UMImage image = new UMImage(mContext, qrCodeBitmap);
                UMWeb web = new UMWeb(url);
                web.setTitle("欢迎使用秒通APP");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("");//描述

                // Shares to the WEIXIN_CIRCLE platform; shareListener shows the outcome as a
                // toast.
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }
        }, "Android");
        activityVueCommonBinding.webView.loadUrl(url);
        // The page clients are registered in the same UI-thread pass as loadUrl, before control
        // returns to the loop that delivers page callbacks.
        activityVueCommonBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                showDialog(false);
                // User data is pushed only for "where" 1 or 7 and only when the finished page's
                // host equals the Mall_Sale host, so pages reached on other hosts do not get the
                // token; it is sent again on every matching page finish.
                if ((getIntent().getIntExtra("where", 0) == 1 || getIntent().getIntExtra("where", 0) == 7)
                        && url != null && Uri.parse(HttpConfig.Mall_Sale).getHost().equals(Uri.parse(url).getHost())) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Missing preferences become empty strings; tradPassword is true only when
                        // the stored string is exactly "true".
                        jsonObject.put("token", sharedPreferencesHelper.getString("token", ""));
                        jsonObject.put("userId", sharedPreferencesHelper.getString("userId", ""));
                        if (sharedPreferencesHelper.getString("tradPassword", "").equals("true")) {
                            jsonObject.put("tradPassword", true);
                        } else {
                            jsonObject.put("tradPassword", false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The JSON text is placed inside single quotes, so getUserInfo receives it as
                    // a string, not as an object.
                    activityVueCommonBinding.webView.loadUrl("javascript:getUserInfo('" + jsonObject + "')");
                }

                super.onPageFinished(view, url);
            }

        });

        activityVueCommonBinding.webView.setWebChromeClient(new WebChromeClient() {
            // Has no @Override because it is not in the public WebChromeClient API; older WebView
            // versions look it up by name, newer ones call onShowFileChooser instead.
            public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String captrue) {
                mUploadMessage = uploadMessage;
                Intent i = new Intent(Intent.ACTION_PICK, null);
                i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(i, FILECHOOSER_RESULTCODE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                Log.i("AAAA", "88888888");
                mUploadCallbackAboveL = filePathCallback;
                Intent i = new Intent(Intent.ACTION_PICK, null);// 调用android的图库
                i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(i, FILECHOOSER_RESULTCODE);
                // Returning true means the WebView waits for this callback to be answered once,
                // which onActivityResult does.
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // A chooser result with no callback pending is ignored.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // On cancel each pending callback gets null, so the page's file input is released and
            // can open a chooser again.
            if (resultCode != RESULT_OK) {
                if (null != mUploadMessage) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (null != mUploadCallbackAboveL) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
            if (resultCode == RESULT_OK) {
                Uri result = null;
                // data can be null even on RESULT_OK; both callbacks then get null. A single
                // picked content Uri reaches the array callback as a one-element array.
                if (requestCode == FILECHOOSER_RESULTCODE && data != null) {
                    result = data.getData();
                }
                if (null != mUploadMessage) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                if (null != mUploadCallbackAboveL) {
                    mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
                    mUploadCallbackAboveL = null;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity when the WebView has no URL, when the start url contains the
        // current one, or when there is no history; otherwise it goes back one page. The key is
        // reported handled either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String url1 = activityVueCommonBinding.webView.getUrl();
            Log.i("AAAA", url);
            if (url1 == null || url.contains(url1) || !activityVueCommonBinding.webView.canGoBack()) {
                finish();
            } else {
                activityVueCommonBinding.webView.goBack();
            }
            return true;
        }
        // Other keys report unhandled without calling the superclass handler.
        return false;
    }

    /**
     * Toasts report the doSharePic outcome; the failure toast appends the Throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功了!", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败!" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享取消了!", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };
}
