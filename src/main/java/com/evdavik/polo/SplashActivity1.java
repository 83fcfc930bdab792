/*
 * Shows a launch screen and then picks the next screen. With no stored userId it opens the guide
 * screen and fetches the startup-ad list; otherwise it opens the main screen. Either way the move
 * happens after a 500 ms delay posted on the mark image. The ad response is parsed off the main
 * thread into ADBean objects. Back on the UI thread, the new titles are compared with those
 * SPManager has saved: matching titles start a slideshow of the saved images, different ones hand
 * the new lists to ADIntentService. The index field and the comma-joined strings are shared state
 * that the slideshow, its timer and the click handler must keep in step.
 */
package com.evdavik.polo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.evdavik.polo.activity.GuideActivity;
import com.evdavik.polo.bean.ADBean;
import com.evdavik.polo.service.ADIntentService;
import com.evdavik.polo.util.DensityUtil;
import com.evdavik.polo.util.SPManager;
import com.evdavik.polo.util.TypeUtil;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SplashActivity1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the mark image; enterIn posts its delayed navigation through this view.
     */
    private ImageView ImgMark;
    private ImageView img;
    private TextView mVersionTV;
    /**
     * Drives the two-second display of each ad; mIsStopTimer is set once the user taps, so a later
     * onFinish neither advances nor navigates.
     */
    private CountDownTimer mDownTimer;
    private boolean mIsStopTimer;
    private ADBean mAdBean ;
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Comma-joined image paths, titles and target URLs read from SPManager in adWork; entry i of
     * each string belongs to the same ad, and initViews and onClick pick entries by index.
     */
    String adFilePath0 = "";
    String adTitle0 = "";
    String contentUrl0 = "";
    /**
     * Position of the ad on screen; it indexes adValues and the split title and URL strings, and
     * only grows, one step per timer finish.
     */
    int  index = 0;
    String[] adValues ;
    /**
     * Milliseconds allotted to each ad, multiplied by the number of saved images in adWork.
     */
    int adTime =3000;
    int adTimes = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dropping the window background leaves the layout as the only thing painted behind the
        // content.
        getWindow().setBackgroundDrawable(null);
        // Both status-bar setups run before super.onCreate so the window flags are in place before
        // the content view is set.
        invadeStatusBar();
        initStatus();
        super.onCreate(savedInstanceState);
        StatusBarUtils.setWindowStatusBarColor(this, android.R.color.black);
        setContentView(R.layout.activity_splash_layout);
        // The file_config preferences hold userId and isFirst, which enterIn reads to choose the
        // route.
        preferencesHelper = new SharedPreferencesHelper(SplashActivity1.this,"file_config");
        // Must follow setContentView, since addContentView layers the version label over the
        // layout just set.
        addVersionView();
        img =(ImageView) findViewById(R.id.img_id);
        img.setImageResource(R.mipmap.r_splash);
        ImgMark = (ImageView)findViewById(R.id.icon_mark);
        MyApplication.getInstance().addActivity(this);
        enterIn();
    }

    /**
     * Routes on userId alone; isFirst is read only for the log line. A null userId marks isFirst
     * true and, 500 ms later, opens GuideActivity, finishes this screen and starts the ad fetch.
     * Any stored userId instead opens MainActivity from the activity package, with no fetch.
     */
    private void enterIn(){
        boolean isFirst = preferencesHelper.getBoolean("isFirst", false);
        String userId = preferencesHelper.getString("userId",null);
        LogUtils.d("123333===="+isFirst);
        if (userId==null){
            preferencesHelper.putBoolean("isFirst",true);
            ImgMark.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity1.this,GuideActivity.class));
                    finish();
                    initNet();
                }
            },500);
        }else{
            ImgMark.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity1.this,com.evdavik.polo.activity.MainActivity.class));
                    finish();
                }
            },500);
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * On Lollipop and later, lets the layout extend under a transparent status bar; on older
     * versions it sets the translucent-status flag on the window's attribute object instead.
     */
    private void initStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }
    private void startAnimat(){
        int i = ImgMark.getHeight();
        int j = i/5;
        int Size = getWindowManager().getDefaultDisplay().getHeight();
        int halfHeight = Size/2;
        int halfj = j/2;
        int subsize = Size-j;
        int halfsubsize = subsize/2;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translationAni = ObjectAnimator.ofFloat(ImgMark,"translationY",0,halfsubsize);
        ObjectAnimator scaleAniX = ObjectAnimator.ofFloat(ImgMark,"ScaleX",1.0f,0.2f);
        ObjectAnimator scaleAniY = ObjectAnimator.ofFloat(ImgMark,"ScaleY",1.0f,0.2f);
        ObjectAnimator alphaA = ObjectAnimator.ofFloat(ImgMark,"alpha",1.0f,0.5f);
        animatorSet.play(translationAni).with(scaleAniX).with(scaleAniY).with(alphaA);
        animatorSet.setDuration(10);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                boolean isFirst = preferencesHelper.getBoolean("isFirst", false);
                String userId = preferencesHelper.getString("userId",null);
                LogUtils.d("123333===="+isFirst);
                if (userId==null){
                    preferencesHelper.putBoolean("isFirst",true);
                    ImgMark.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashActivity1.this,GuideActivity.class));
                            finish();
                            initNet();
                        }
                    },1000);
                }else{
                    ImgMark.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashActivity1.this,com.evdavik.polo.activity.MainActivity.class));
                            finish();
                        }
                    },1000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
    /**
     * Builds a client with 5-second connect, read and write timeouts and POSTs an empty JSON body.
     * The blocking execute() runs on a new thread because Android does not allow network calls on
     * the main thread. A successful body goes to jsonJXdata; an error status or an exception is
     * only logged, so no ads are stored or shown.
     */
    private void initNet() {
        try {
            final MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            final OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(5000, TimeUnit.MILLISECONDS)
                    .readTimeout(5000,TimeUnit.MILLISECONDS)
                    .writeTimeout(5000,TimeUnit.MILLISECONDS)
                    .build();
            RequestBody IDbody = RequestBody.create(mediaType, "");
            final Request request = new Request.Builder()
                    .url("http://192.168.2.118:8080/api/startupPage")
                    .post(IDbody)
                    .build();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Response response = httpClient.newCall(request).execute();
                        if (response.isSuccessful()) {
                            Log.e("判断请求是否成功", "请求成功");
                            // body().string() reads the whole response into memory at once, and it
                            // can be consumed only once.
                            String JXdata = response.body().string();
                            jsonJXdata(JXdata);
                        } else {
                            Log.e("判断请求是否成功", "请求失败");
                        }
                    } catch (Exception e) {
                        Log.e("response", e.getStackTrace().toString());
                    }
                }
            }).start();
        } catch (Exception e) {
            Log.e("response2", e.getStackTrace().toString());
        }
    }
    /**
     * Turns the response into a list of ADBean and passes it to adWork on the UI thread. Only an
     * object with a data key reaches adWork; a top-level array, a null string or any parse failure
     * ends with at most a stack trace.
     */
    private void jsonJXdata(String Json) {
        if (Json != null) {
            try {

                // Unwrap a "data" array that the server sends as an escaped string
                String Json1 = Json.replace("\"[{","[{").replace("}]\"","}]")
                                   .replace("\\\"","\"").replace("\\","");

                // Example of the rewrite above: {"data":"[{\"url\":\"u\"}]"} becomes
                // {"data":[{"url":"u"}]}, so getJSONArray can read data as an array. Every
                // remaining backslash is removed as well.
                Object jsonObj = new JSONTokener(Json1).nextValue();
                if (jsonObj instanceof JSONObject) {
                    System.out.println("==我是JSONObject==");
                    JSONObject response = ((JSONObject) jsonObj);
                    if (response.has("data")) {
                        JSONArray jsonArray = response.getJSONArray("data");
                       ArrayList<ADBean>  mAdBeans = new ArrayList<>();
                        for(int i =0;i<jsonArray.length();i++){
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // Entries without url are skipped. An entry that has url but lacks
                            // title or toUrl makes getString throw, which abandons the whole list
                            // through the outer catch.
                            if (jsonObject1.has("url")){
                                String url = jsonObject1.getString("url");
                                String title = jsonObject1.getString("title");
                                String toUrl = jsonObject1.getString("toUrl");
                                // mAdBean is overwritten on each pass and ends as the last ad
                                // added.
                                mAdBean = new ADBean(title,url,toUrl);
                               mAdBeans.add(mAdBean);
                            }

                        }
                        // adWork touches views and starts activities, so it is posted back to the
                        // main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adWork(mAdBeans);
                            }
                        });

                    }
                } else if (jsonObj instanceof JSONArray)// 集合!
                {
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Joins the new ads' image URLs, titles and target URLs into three comma-separated strings;
     * for example, ads a and b give "a,b" with no trailing comma. The ads saved by SPManager are
     * joined the same way into the shared fields. Only the title strings are compared: equal
     * titles show the saved images, and different ones replace the saved set.
     */
    private void adWork(ArrayList<ADBean> adBeans){
        String downUrl ="";
        String adtitle1 = "";
        String contentUrl1 = "";
        for (int i =0;i<adBeans.size();i++){
            downUrl += adBeans.get(i).getImgUrl();
            if (i!=adBeans.size()-1)
                downUrl+=",";
            adtitle1 += adBeans.get(i).getTitle();
            if (i!=adBeans.size()-1)
                adtitle1+=",";

            contentUrl1 += adBeans.get(i).getContentUrl();
            if (i!=adBeans.size()-1)
                contentUrl1+=",";
        }
        // The results are appended to the fields, which start empty, so they hold exactly this
        // list only on the first call.
        ArrayList<ADBean> PathList = SPManager.getADFilePath(SplashActivity1.this);
            for (int i =0;i<PathList.size();i++){
                adFilePath0  += PathList.get(i).getImgUrl();
                if (i!=PathList.size()-1)
                    adFilePath0 +=",";

                adTitle0 += PathList.get(i).getTitle();
                if (i!=PathList.size()-1)
                    adTitle0 +=",";

                contentUrl0 += PathList.get(i).getContentUrl();
                if (i!=PathList.size()-1)
                    contentUrl0 +=",";
            }



        // On first launch the guide screen has already replaced this one: the ads are only fetched
        // for later launches, and nothing is shown or opened.
        if (adtitle1.equals(adTitle0)){
            // isFinishing keeps ads from being shown, or activities started, after this screen has
            // closed.
            if (!isFinishing()) {
                // One adTime per saved image; for example, three paths give 3000 × 3 = 9000 ms.
                adTimes = adTime*(adFilePath0.split(",").length);
                initViews(adFilePath0, adTitle0,contentUrl0);
            }
        }else{
            // The old saved set is cleared before the service is started with the new comma-joined
            // lists.
            SPManager.setNull(SplashActivity1.this);
            Intent intent = new Intent(SplashActivity1.this, ADIntentService.class);
            intent.putExtra("downUrl", downUrl);
            intent.putExtra("adTitle",adtitle1);
            intent.putExtra("contentUrl",contentUrl1);
            startService(intent);

            if (!isFinishing()) {
                // With no import, MainActivity here resolves to the class in this package, and the
                // private overload below wraps it in an Intent.
                startActivity(MainActivity.class);
                finish();
            }
        }


    }
    /**
     * Shows the saved image at index and starts a two-second timer. If the user has not tapped
     * when it finishes, it opens MainActivity after the last image, or else advances index and
     * calls itself again with the shared fields. A blank adPath shows nothing and starts no timer.
     */
    private void initViews(String adPath, String adTitle,String adContentUrl) {
        View view = findViewById(R.id.splash_rl);
        ImageView img = (ImageView) findViewById(R.id.img_id);
        final Button button = (Button) findViewById(R.id.splash_bn);
        if (!TypeUtil.isBlank(adPath)) {
            // Rebuilt on every call from the same path string, so only index changes between
            // images.
            adValues = adPath.split(",");
            Glide.with(this)
                    .load(adValues[index])
                    .into(new GlideDrawableImageViewTarget(img) {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            super.onResourceReady(resource, animation);
                            // The skip button appears only once Glide has delivered the image.
                            button.setVisibility(View.VISIBLE);
                        }
                    });
            // Total 2000 ms with 1000 ms ticks; onTick does nothing, so only onFinish has an
            // effect.
            mDownTimer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Set by stopDownTimer; once true, this finish neither advances nor navigates.
                    if (!mIsStopTimer) {
                        // Example with two images: the finish at index 0 moves to 1, and the
                        // finish at index 1 opens MainActivity.
                        if (index==adValues.length-1){
                            startActivity(MainActivity.class);
                            finish();
                        }else {
                            index++;
                            initViews(adFilePath0, adTitle0,contentUrl0);
                        }
                    }
                }
            };
            mDownTimer.start();
            // Listeners are set again on each call; the click handler reads index at tap time, so
            // it refers to the image on screen.
            button.setOnClickListener(this);
            view.setOnClickListener(this);
        }
    }

    /**
     * Adds the app's version name as white 14sp text, centred at the bottom with 20 dp of bottom
     * padding, layered over the content view.
     */
    private void addVersionView() {
        mVersionTV = new TextView(this);
        mVersionTV.setTextColor(getResources().getColor(R.color.colorWhite));
        mVersionTV.setTextSize(14);
        mVersionTV.setText(getAppVersionName(this));
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        mVersionTV.setPadding(0, 0, 0, DensityUtil.dp2px(this, 20));
        addContentView(mVersionTV, param);
    }

    /**
     * Hides the version label if one was created; does nothing when it is null.
     */
    public void removeVersionView() {
        if (TypeUtil.isNull(mVersionTV)) {
            return;
        }
        mVersionTV.setVisibility(View.GONE);
    }

    /**
     * 沉浸式状态栏
     */
    protected void invadeStatusBar() {
        // Before Lollipop there is no status-bar colour API, so only the translucent flag from
        // initStatus applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        // Clear translucency so the status bar colour can be drawn
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(option);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // which this flag turns on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    ViewPropertyAnimation.Animator animator = new ViewPropertyAnimation.Animator() {
        @Override
        public void animate(View view) {
            view.setAlpha(0f);
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
            fadeAnim.setDuration(2000);
            fadeAnim.start();
        }
    };

    /**
     * Tapping the ad area stops the timer and opens ADActivity with the title and target URL at
     * index. The skip button stops the timer and opens MainActivity. Both finish this screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.splash_rl:
                stopDownTimer();
                Intent intent = new Intent(SplashActivity1.this,ADActivity.class);
                // The -1 limit keeps trailing empty entries: "t," splits to ["t", ""] rather than
                // ["t"], so an ad with an empty title still has an entry at its index.
                intent.putExtra("title",adTitle0.split(",", -1)[index]);
                intent.putExtra("url",contentUrl0.split(",", -1)[index]);
                startActivity(intent);
                finish();
                break;
            case R.id.splash_bn:
                stopDownTimer();
                startActivity(MainActivity.class);
                finish();
                break;
        }
    }
    /**
     * Cancels the timer if one was started and sets the flag that onFinish checks, so no later
     * finish moves on.
     */
    private void stopDownTimer() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        mIsStopTimer = true;
    }
    /**
     * Starts the given class with an explicit Intent from this activity.
     */
    private void startActivity(Class activityClass) {
        startActivity(new Intent(this, activityClass));
    }
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads versionName from the PackageManager for this package. Returns an empty string when the
     * name is null or empty, or when the lookup throws; the exception is logged.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (null == versionName || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }
}
