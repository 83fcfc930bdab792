/*
 * Hosts four bottom-navigation tabs. Each tab is a fragment added lazily into framelayout_mains
 * and afterwards only hidden or shown, and the selected index is kept in ConfigRH.whichFragment so
 * the back key can offer the press to the current tab first. On creation it starts location
 * tracking, registers with EventBus, tags the push agent and requests version info. A forced,
 * newer version leads through a dialog, storage permissions, an APK download, a signature check
 * and the system installer. Touches are fanned out to registered listeners, and a second back
 * press within two seconds ends the process.
 */
package com.evdavik.polo.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.evdavik.polo.MyApplication;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.UpdateVersionBean;
import com.evdavik.polo.databinding.MainLayoutBinding;
import com.evdavik.polo.fragment.HomeFragment;
import com.evdavik.polo.fragment.MineFragment;
import com.evdavik.polo.fragment.RestaurantFragment;
import com.evdavik.polo.fragment.SaleFragment;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.util.MessageIntegerEvent;
import com.evdavik.polo.utils.BDLocationUtils;
import com.evdavik.polo.utils.ConfigRH;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.MPermissionUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that storage permissions granted after the update
 * dialog asked for them resume the download.
 */
public class MainActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks {
    MainLayoutBinding mainLayoutBinding;
    HomeFragment homeFragment;
    SaleFragment saleFragment;
    RestaurantFragment restaurantFragment;
    MineFragment mineFragment;
    private FragmentManager fragmentManager;
    /**
     * Fed by dispatchTouchEvent. Because this is a plain list, the same listener added twice is
     * called twice, and remove drops only its first occurrence.
     */
    private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>(
            10);
    /**
     * Created in initContentView. initViews and ifClose call through its mLocationClient, so they
     * rely on it already being set.
     */
    BDLocationUtils bdLocationUtils;

    /**
     * 是否已按过一次返回键
     */
    boolean isExit;

    /**
     * 延时重置退出标志
     */
    Handler mHandler2 = new Handler() {
        // Any message clears the flag, whatever its what value. exit posts one 2000 ms after the
        // first back press, which closes the window for a second press.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    private SharedPreferencesHelper preferencesHelper;

    @Override
    public void initContentView() {
        // Started here, then restarted by initViews once the location permissions are held, or by
        // a restartLoc event.
        bdLocationUtils = new BDLocationUtils(this);
        bdLocationUtils.doLocation();
        bdLocationUtils.mLocationClient.start();// 开始定位

        mainLayoutBinding = DataBindingUtil.setContentView(this,
                R.layout.main_layout);
        // Paired with the unregister in onDestroy. Without the register, ifClose never receives
        // events; without the unregister, the bus keeps a reference to a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds one fixed tag to this device's push registration. The callback only logs the
        // outcome.
        PushAgent.getInstance(this).getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
                LogUtils.d("123ddd333" + isSuccess + "===" + result.toString());
            }
        }, "10000000000");
        // Reads the preferences file file_config, which here is used only to log the stored token,
        // or null when none is stored.
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        LogUtils.d("4566666==" + preferencesHelper.getString("token", null));
        MyApplication.getInstance().addActivity(this);

        // Starts an asynchronous request; the rest of startup does not wait for the answer.
        checkVersion();
    }

    private void checkVersion() {
        // The version endpoint gets an empty body with a JSON media type; all the information
        // comes back in the response.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                "");
        RetrofitFactory.getInstence().API().getVersion(body).compose(setThread()).subscribe(new BaseObserver<UpdateVersionBean>() {
            @Override
            protected void onSuccess(BaseEntity<UpdateVersionBean> o) throws Exception {
                // Only a response with versionIsForce == 1 goes on to updateOrNo. Any other
                // response, a network failure or an error code is ignored without notice.
                if (o.getData().getVersionIsForce() == 1) {
                    updateOrNo(o.getData());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }

            @Override
            protected void onCodeError(BaseEntity<UpdateVersionBean> t) throws Exception {

            }
        });
    }

    /**
     * Compares the installed versionCode with the server's version. For example, installed 5
     * against server 6 shows the dialog, while installed 6 against server 6 only toasts that the
     * app is current. The URL is stored before the comparison so the permission callback can start
     * the download later without the bean.
     */
    private void updateOrNo(UpdateVersionBean updateVersionBean) {
        if (updateVersionBean == null) {
            return;
        }
        // 当前版本
        int versionCode = getCurrentVersionCode(this);
        mDownloadUrl = updateVersionBean.getUpdateUrl();
        if (versionCode >= updateVersionBean.getVersion()) {
            ToastUtil.showToast(this, "已是最新版本!");
        } else {
            // 显示对话框
            showUpdateDialog(updateVersionBean);
        }
    }

    /**
     * Built once and reused: later calls only show it again, so its text and its cancel handler
     * keep the bean from the first call. Because it is not cancelable, the two buttons are the
     * only way to close it.
     */
    private void showUpdateDialog(final UpdateVersionBean versionBean) {
        if (mDownloadDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示更新");
            builder.setMessage("最新版本:" + versionBean.getVersion());

            builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both external-storage permissions are checked because the APK is written
                    // under the external storage root. When they are missing, they are requested
                    // with code 0, and a grant resumes through onPermissionsGranted using
                    // mDownloadUrl.
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(MainActivity.this, perms)) {
                        if (!TextUtils.isEmpty(mDownloadUrl)) {
                            downloadNewApk(mDownloadUrl);
                        }
                    } else {
                        EasyPermissions.requestPermissions(MainActivity.this, "这是更新app所必须的权限", 0, perms);
                    }

                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A forced update cannot be declined: cancel ends the whole process instead of
                    // only closing the dialog.
                    if (versionBean.getVersionIsForce() == 1) {
                        //强制更新，取消退出app
                        System.exit(0);
                    } else {
                        if (mDownloadDialog.isShowing())
                            mDownloadDialog.dismiss();
                    }
                }
            }).setCancelable(false);

            mDownloadDialog = builder.create();
        }

        mDownloadDialog.show();
    }

    /**
     * The single update prompt. It is created by showUpdateDialog and also closed by
     * onPermissionsDenied.
     */
    private Dialog mDownloadDialog;
    private ProgressDialog mProgressDialog;
    /**
     * Set by updateOrNo before the dialog appears. It is read by the update button and by
     * onPermissionsGranted, and each of them skips the download when it is null or empty.
     */
    private String mDownloadUrl;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity, and to the listener HomeFragment's scan left.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Downloads to the fixed path green/evdavik on external storage, replacing any earlier
     * download, and installs the file only if hasSameSignature accepts it. The modal progress
     * dialog cannot be dismissed by the user; it closes on both success and error.
     */
    private void downloadNewApk(final String url) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The directory is created on demand, and an existing one is reused.
        File filesDir = new File(Environment.getExternalStorageDirectory().toString(), "green");
        if (!filesDir.exists())
            filesDir.mkdirs();

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(filesDir.toString(), "evdavik")
                {

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress arrives as a fraction and is scaled to the dialog's 0 to 100
                        // range; for example, 0.374 becomes 37 after truncation.
                        progressDialog.setProgress(((int) (100 * progress)));

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("下载失败---" + e.toString());
                        ToastUtil.showToast(MainActivity.this, "下载失败, 请稍后再试");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // The path is rebuilt from the same directory and name that were passed to
                        // FileCallBack rather than taken from response, so the two must stay in
                        // step.
                        File apkFile = new File(filesDir.toString(), "evdavik");
                        if (hasSameSignature(apkFile)) {
                            installApk(apkFile);
                        } else {
                            // A file that fails the check is deleted, and the user sees the same
                            // message as for a network failure.
                            apkFile.delete();
                            ToastUtil.showToast(MainActivity.this, "下载失败, 请稍后再试");
                        }
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Accepts the archive only when all of these hold: it parses, it carries signatures, it
     * declares this app's own package name, and its signature array equals the installed one
     * element by element in the same order. It returns false when the installed package has no
     * signatures or when the lookup fails.
     */
    private boolean hasSameSignature(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null
                || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installedInfo.signatures != null
                    && installedInfo.signatures.length > 0
                    && Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the APK with ACTION_VIEW and the package-archive MIME type. NEW_TASK starts the
     * installer as its own task, and the read grant lets it open the content URI used on newer
     * platforms.
     */
    private void installApk(File apkFile) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //兼容7.0
        intent.setDataAndType(getUriForFile(this, apkFile), "application/vnd.android.package-archive");
        startActivityForResult(intent, 100);
    }

    private Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.evdavik.polo.fileprovider", file);
            LogUtils.i(uri.toString());
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Resumes the download that the update button could not start (request code 0).
        // Nothing happens until updateOrNo has stored a URL.
        if (requestCode == 0 && !TextUtils.isEmpty(mDownloadUrl)) {
            downloadNewApk(mDownloadUrl);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial the prompt is only closed, so the update is not offered again until the
        // activity is created anew.
        if (requestCode == 0 && mDownloadDialog != null && mDownloadDialog.isShowing())
            mDownloadDialog.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every registered listener sees each event before normal dispatch. Null entries are
        // skipped, and the listeners' boolean results are ignored, so no listener can consume an
        // event.
        for (MyOnTouchListener listener : onTouchListeners) {
            if (listener != null) {
                listener.onTouch(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 注册自定义触摸事件监听器
     *
     * @param listener 事件处理
     */
    public void registerMyOnTouchListener(MyOnTouchListener listener) {
        onTouchListeners.add(listener);
    }

    /**
     * 移除自定义触摸事件监听器
     *
     * @param listener 事件处理
     */
    public void unregisterMyOnTouchListener(MyOnTouchListener listener) {
        onTouchListeners.remove(listener);
    }


    /**
     * For components that want every raw touch reaching this activity; see dispatchTouchEvent.
     */
    public interface MyOnTouchListener {

        /**
         * touch事件回调
         *
         * @param ev 事件对象
         */
        public boolean onTouch(MotionEvent ev);
    }

    /**
     * Location restarts only when phone-state, fine-location and coarse-location permissions are
     * all granted. Otherwise they are requested with code 1000 and the client is not restarted
     * here.
     */
    @Override
    public void initViews() {
        // 初始化定位
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED // 相应权限已获得
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {// 相应权限已获得
            bdLocationUtils.mLocationClient.restart();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE},
                    1000);
        }

        fragmentManager = getBaseFragmentManager();
        switchToFragment(0);
        mainLayoutBinding.bottomNavBar.setMode(BottomNavigationBar.MODE_FIXED);
        mainLayoutBinding.bottomNavBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mainLayoutBinding.bottomNavBar.setBarBackgroundColor(R.color.colorWhite);
        // The order of the items sets the positions switchToFragment expects: 0 is home, 1 is 商城
        // (restaurantFragment), 2 is 拍卖 (saleFragment) and 3 is 我的 (mineFragment). Position 0 was
        // shown above to match the bar's first item.
        mainLayoutBinding.bottomNavBar
                .addItem(new BottomNavigationItem(
                        R.mipmap.nav_home_press, "首页")
                        .setActiveColorResource(R.color.colorMain)
                        .setInactiveIconResource(R.mipmap.nav_home_nopress)
                        .setInActiveColorResource(R.color.defautColor))
                .addItem(new BottomNavigationItem(R.mipmap.r_restaurant_press, "商城")
                        .setActiveColorResource(R.color.colorMain)
                        .setInactiveIconResource(R.mipmap.r_restaurant)
                        .setInActiveColorResource(R.color.defautColor))
                .addItem(new BottomNavigationItem(
                        R.mipmap.nav_latestdeal_press, "拍卖")
                        .setActiveColorResource(R.color.colorMain)
                        .setInactiveIconResource(R.mipmap.nav_latestdeal_nopress)
                        .setInActiveColorResource(R.color.defautColor))
                .addItem(new BottomNavigationItem(
                        R.mipmap.nav_mine_press, "我的").setActiveColorResource(
                        R.color.colorMain)
                        .setInactiveIconResource(R.mipmap.nav_mine_nopress)
                        .setInActiveColorResource(R.color.defautColor))
                .initialise();
        // Called after initialise(), because only then do the tab views it resizes exist.
        setBottomNavigationItem(mainLayoutBinding.bottomNavBar, 10, 20, 12);
        mainLayoutBinding.bottomNavBar
                .setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int position) {
                        // Reselecting the current tab does nothing, so tapping it again never
                        // rebuilds or resets it.
                        switchToFragment(position);
                    }

                    @Override
                    public void onTabUnselected(int position) {

                    }

                    @Override
                    public void onTabReselected(int position) {

                    }
                });
    }

    /**
     * 切换Fragment
     */
    private void switchToFragment(int position) {
        // Hides every fragment created so far, then shows the one for position, adding it first if
        // needed, and stores the index in ConfigRH.whichFragment for onKeyDown. Fragments are
        // never removed, so each keeps its state across tab switches. A position outside 0 to 3
        // leaves every fragment hidden.
        hideAllFragment();
        switch (position) {
            case 0:
                ConfigRH.whichFragment = 0;
                showHomeFragment();
                break;
            case 1:
                ConfigRH.whichFragment = 1;
                showClassifyFragment();
                break;
            case 2:
                ConfigRH.whichFragment = 2;
                showLatestDealFragment();
                break;
            case 3:
                ConfigRH.whichFragment = 3;
                showmineFragment();
                break;
        }
    }

    private void hideAllFragment() {
        // The null checks skip tabs that have never been opened.
        if (homeFragment != null) {
            hideFragment(homeFragment);
        }
        if (restaurantFragment != null) {
            hideFragment(restaurantFragment);
        }

        if (saleFragment != null) {
            hideFragment(saleFragment);
        }

        if (mineFragment != null) {
            hideFragment(mineFragment);
        }
    }

    /**
     * 首页
     */
    private void showHomeFragment() {
        // The first visit adds the fragment into framelayout_mains; later visits only reveal it.
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            addFragment(R.id.framelayout_mains, homeFragment);
        } else {
            showFragment(homeFragment);
        }
    }

    /**
     * 商城
     */
    private void showClassifyFragment() {
        // Uses the same pattern of adding on the first visit and showing afterwards. This tab is
        // position 1, which onKeyDown handles specially.
        if (restaurantFragment == null) {
            restaurantFragment = RestaurantFragment
                    .newInstance();
            addFragment(R.id.framelayout_mains, restaurantFragment);
        } else {
            showFragment(restaurantFragment);
        }

    }

    /**
     * 拍卖
     */
    private void showLatestDealFragment() {
        if (saleFragment == null) {
            saleFragment = SaleFragment
                    .newInstance();
            addFragment(R.id.framelayout_mains, saleFragment);
        } else {
            showFragment(saleFragment);
        }
    }

    /**
     * 我的
     */
    private void showmineFragment() {
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
            addFragment(R.id.framelayout_mains, mineFragment);
        } else {
            showFragment(mineFragment);
        }

    }

    /**
     * 通过反射设置BottomNavigation各项的大小、文字大小与图标大小。
     *
     * @param bottomNavigationBar
     * @param marginTop           用于计算文字下边距
     * @param mIconSize           图标大小
     * @param textSize            文字大小
     */
    private void setBottomNavigationItem(BottomNavigationBar bottomNavigationBar, int marginTop, int mIconSize,
                                         int textSize) {
        // Finds the bar's private mTabContainer by scanning only the fields declared on the bar's
        // runtime class, not its superclasses; if no field has that name, nothing changes. Each
        // tab is then forced to 50 dp high with 12 dp of side padding.
        try {
            //拿到类中为mTabContainer的字段
            Field[] field = bottomNavigationBar.getClass().getDeclaredFields();
            for (int j = 0; j < field.length; j++) {
                Field f = field[j];
                f.setAccessible(true);//设置操作属性值
                f.getName();
                if (f.getName().equals("mTabContainer")) {
                    LinearLayout mTabContainer = (LinearLayout) f.get(bottomNavigationBar);
                    for (int i = 0; i < mTabContainer.getChildCount(); i++) {
                        View view = mTabContainer.getChildAt(i);
                        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                                .MATCH_PARENT, dip2px(50));
                        FrameLayout container = (FrameLayout) view.findViewById(R.id
                                .fixed_bottom_navigation_container);
                        container.setLayoutParams(layoutParams1);
                        container.setPadding(dip2px(12), dip2px(0), dip2px(12), dip2px(0));
                        //set the text size
                        TextView smallLabel = (TextView) view.findViewById(R.id.fixed_bottom_navigation_title);
                        //设置未选中和选中的大小一致
                        smallLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                        smallLabel.setIncludeFontPadding(false);

                        // The bottom padding is 20 - textSize - marginTop / 2 dp, using integer
                        // division. With this call's 12 and 10, that is 20 - 12 - 5 = 3 dp.
                        smallLabel.setPadding(0, 0, 0, dip2px(20 - textSize - marginTop / 2));

                        //set icon
                        ImageView icon = (ImageView) view.findViewById(R.id.fixed_bottom_navigation_icon);
                        // The icon becomes a square of mIconSize dp (20 dp here), centered, with a
                        // 2 dp top margin.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dip2px(mIconSize),
                                dip2px(mIconSize));
                        layoutParams.setMargins(0, dip2px(2), 0, 0);
                        layoutParams.gravity = Gravity.CENTER;
                        icon.setLayoutParams(layoutParams);
                    }
                }


            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds halves up.
     * For example, at density 2.75, 50 dp gives 137.5 + 0.5, so 138 px.
     */
    public int dip2px(float dpValue) {
        float scale = getApplication().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On tab 1 or 2, back is first offered to that fragment's goBack(). True means the
        // fragment handled the press and the event is consumed; false falls through to the
        // two-press exit. Other tabs go straight to exit, and other keys return false without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ConfigRH.whichFragment == 1 && restaurantFragment != null) {
                if (!restaurantFragment.goBack()) {
                    exit();
                    return false;
                }

                return true;
            }

            if (ConfigRH.whichFragment == 2 && saleFragment != null) {
                if (!saleFragment.goBack()) {
                    exit();
                    return false;
                }

                return true;
            }

            exit();
            return false;
        }
        return false;
    }

    /**
     * The first press sets isExit and schedules its reset after 2000 ms. A second press before
     * then ends the process with System.exit(0) instead of finishing the activity.
     */
    void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.showToast(
                    getApplicationContext(), "再按一次退出");
            mHandler2
                    .sendEmptyMessageDelayed(0, 2000);
        } else {
            System.exit(0);
        }

    }

    /**
     * Delivered on the main thread. Only the restartLoc flag is acted on, by restarting the
     * location client; every other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ifClose(MessageIntegerEvent messageIntegerEvent) {
        if (messageIntegerEvent.getFlag() == ConfigRH.restartLoc) {
            bdLocationUtils.mLocationClient.restart();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches an activity that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        bdLocationUtils.mLocationClient.stop();
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Returns this package's versionCode, or 1 when the lookup fails, so after a failed lookup any
     * server version above 1 looks newer in updateOrNo.
     */
    public static int getCurrentVersionCode(Context context) {
        int code = 1;
        PackageManager manager;
        PackageInfo info;
        try {
            manager = context.getPackageManager();
            info = manager
                    .getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
            return code;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }
}
