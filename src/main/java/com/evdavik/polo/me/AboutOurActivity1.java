/*
 * Shows "V" plus the installed versionCode on an about screen. Tapping the version label posts the
 * stored mobile and password as JSON to the login endpoint and reads a version string and update
 * URL from the reply. When that string differs from the installed versionName, the progress dialog
 * is shown through the handler and the APK is fetched with DownloadFilesUtil. Download callbacks
 * only post handler messages, so every dialog change happens on the thread that owns the handler.
 * A finished APK opens the system installer only if its package name and signatures match the
 * installed app; otherwise it is deleted.
 */
package com.evdavik.polo.me;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.Login;
import com.evdavik.polo.bean.LoginBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.utils.DownloadFilesUtil;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import java.io.File;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class AboutOurActivity1 extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;


    private String mobile;
    private String password;
    private SharedPreferencesHelper preferencesHelper;
    private OkHttpClient okHttpClient;
    private int progress;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    /**
     * Horizontal 0–100 progress dialog built in onCreate; handler messages 0 and 1 use it without
     * a null check.
     */
    private ProgressDialog dialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_our);
        ButterKnife.bind(this);
        tvTitle.setText("关于");
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        mobile = preferencesHelper.getString("mobile", null);
        password = preferencesHelper.getString("password", null);

        // A versionCode of 12 is displayed as "V12".
        tvVersionCode.setText("V" + getSystemVersion());

        dialog = new ProgressDialog(mContext);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("进度提示");
        dialog.setMessage("文件下载中...");
        dialog.setMax(100);
        dialog.setCancelable(false);  //设置进度条是否可以按退回取消
    }

    @Override
    public void initContentView() {

    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.iv_layout_back, R.id.tv_version_name})
    public void onClickView(View v) {
        // The back icon closes the screen; the version label triggers the login-based version
        // check.
        switch (v.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_version_name:
                checkVersion();
                break;
        }
    }

    private void checkVersion() {
        Gson gson = new Gson();
        // Credentials come from the preferences loaded in onCreate and may be null if none were
        // saved.
        LoginBean loginBean = new LoginBean();
        loginBean.setMobile(mobile);
        loginBean.setPassword(password);
        String param = gson.toJson(loginBean);
        RequestBody body = null;
        LogUtils.d("asdddddddd");
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        RetrofitFactory.getInstence().API().login(body).compose(setThread()).subscribe(new BaseObserver<Login>() {
            @Override
            protected void onSuccess(BaseEntity<Login> t) throws Exception {
                // Both values come from the login response's data object, which is assumed to be
                // present.
                String version = t.getData().getVersion();
                final String updateUrl = t.getData().getUpdateUrl();
                String versionName = getVersionName();
                // The comparison is string equality, not ordering. For example, server "1.0.3"
                // against installed "1.0.2" starts a download, and so would any other mismatch;
                // equal strings do nothing.
                if (!version.equals(versionName)) {
                    okHttpClient = new OkHttpClient();
                    // Message 2 shows the progress dialog before the download begins.
                    handler.sendEmptyMessage(2);
                    // The download is saved under the name "miao_tong_apk". On success the file is
                    // read back from DownloadFilesUtil.path.
                    DownloadFilesUtil.get().download(updateUrl, "miao_tong_apk", new DownloadFilesUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess() {
                            File apk = new File(DownloadFilesUtil.path);
                            if (hasSameSignature(apk)) {
                                Intent localIntent = new Intent();
                                localIntent.setAction("android.intent.action.VIEW");
                                // Opens the installer with a plain file URI and the APK MIME type.
                                localIntent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                                startActivity(localIntent);
                            } else {
                                apk.delete();
                            }
                            // Dismissal is posted after either branch, so the dialog closes
                            // whether the APK was launched or deleted.
                            handler.sendEmptyMessage(1);
                        }

                        @Override
                        public void onDownloading(int addProgress) {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.arg1 = addProgress;
                            LogUtils.d("asdddddd====" + addProgress);
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onDownloadFailed() {
                            // A failed download only closes the dialog.
                            handler.sendEmptyMessage(1);
                        }
                    });

                }
            }

            @Override
            protected void onCodeError(BaseEntity<Login> t) throws Exception {
                LogUtils.d("sdddddddddonCodeError" + t.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean netWork) throws Exception {
                showDialog(false);
                LogUtils.d("sdddddddddonFailure" + netWork);
            }
        });
    }

    /**
     * Returns true only when the archive parses, has signatures, names this app's package, and the
     * installed signature array matches it exactly in the same order. Otherwise it returns false.
     */
    private boolean hasSameSignature(File file) {
        PackageManager manager = mContext.getPackageManager();
        PackageInfo archive = manager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = manager.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns the installed versionCode, or 0 if the lookup throws anything.
     */
    public int getSystemVersion() {
        int versionCode = 0;
        try {
            versionCode = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0)
                    .versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }

    /**
     * Returns the installed versionName string used for the equality check in checkVersion.
     */
    public String getVersionName() {
        PackageManager manager = mContext.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String name = info.versionName;
        return name;
    }

    /**
     * Declared after its users but initialized with the instance fields, before onCreate runs.
     * Message 0 sets progress from arg1, 1 dismisses, and 2 shows the dialog if it exists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                int addProgress = msg.arg1;
                LogUtils.d("addcccddddd====" + addProgress);
                dialog.setProgress(addProgress);
            }
            if (msg.what == 1) {
                dialog.dismiss();
            }
            if (msg.what == 2) {
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    };
}
