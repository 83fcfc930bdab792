/*
 * Shows the installed versionCode on an about screen and, when the version label is tapped, asks
 * the server for the latest version. If the server's numeric version is higher than the installed
 * versionCode, a cached confirm dialog offers an update. Confirming checks storage permissions and
 * then downloads the APK with OkHttpUtils into a folder on external storage, showing a local
 * progress dialog. The finished file is handed to the system installer only when its package name
 * and signing certificates match the running app; otherwise it is deleted. The download URL is
 * shared between updateVer and the dialog's button through the mDownloadUrl field.
 */
package com.evdavik.polo.me;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavik.polo.R;
import com.evdavik.polo.base.BaseActivity;
import com.evdavik.polo.base.BaseEntity;
import com.evdavik.polo.bean.UpdateVersionBean;
import com.evdavik.polo.http.RetrofitFactory;
import com.evdavik.polo.http.base.BaseObserver;
import com.evdavik.polo.utils.LogUtils;
import com.evdavik.polo.utils.SharedPreferencesHelper;
import com.evdavik.polo.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

public class AboutOurActivity extends BaseActivity {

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
     * Horizontal progress dialog on a 0–100 scale, built in onCreate; the handler below assumes it
     * exists for messages 0 and 1, which dereference it without a null check.
     */
    private ProgressDialog dialog = null;

    private Dialog mDownloadDialog;

    /**
     * Main-thread message protocol for the field dialog: what 0 sets progress to arg1 (e.g. arg1 =
     * 37 shows 37 of 100), what 1 dismisses it, and what 2 shows it only if it has been created.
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



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_our);
        // Binding must follow setContentView so the layout's views exist when the fields are
        // filled.
        ButterKnife.bind(this);
        tvTitle.setText("关于");
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        mobile = preferencesHelper.getString("mobile", null);
        // Both values default to null when the "file_config" preferences hold no entry.
        password = preferencesHelper.getString("password", null);

        // An installed versionCode of 12 is displayed as "Ver 12".
        tvVersionCode.setText("Ver "+getCurrentVersionCode(getApplicationContext()));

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
        // Dispatches on the clicked view id: the back icon closes the screen, and the version
        // label starts the update check.
        switch (v.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_version_name:
                checkVersion();
                break;
        }
    }

    /**
     * Sends an empty JSON body to the version endpoint and compares the returned numeric version
     * with the installed one. For example, server 13 against installed 12 opens the update prompt,
     * while 12 or lower shows an up-to-date toast.
     */
    private void checkVersion() {
        RequestBody body = null;
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        RetrofitFactory.getInstence().API().getVersion(body).compose(setThread()).subscribe(new BaseObserver<UpdateVersionBean>() {
            @Override
            protected void onSuccess(BaseEntity<UpdateVersionBean> t) throws Exception {
                int currentVersion = getCurrentVersionCode(getApplicationContext());
                // Assumes the response carries data; a missing data object would throw inside
                // onSuccess.
                if(t.getData().getVersion()>currentVersion){
                    updateVer(t.getData());
                }else{
                    ToastUtil.showToast(getApplicationContext(), "当前是最新版本");
                }
            }

            @Override
            protected void onCodeError(BaseEntity<UpdateVersionBean> t) throws Exception {

            }

            @Override
            protected void onFailure(Throwable e, boolean netWork) throws Exception {

            }
        });
    }


    /**
     * Written by updateVer before the prompt appears and read only when the update button is
     * pressed, so a reused dialog always downloads the most recently received URL.
     */
    String mDownloadUrl;

    private void updateVer(UpdateVersionBean updateVersionBean) {
        // A null bean leaves the URL unchanged and shows nothing.
        if (updateVersionBean == null) {
            return;
        }

        mDownloadUrl = updateVersionBean.getUpdateUrl();
        showUpdateDialog(updateVersionBean);

    }


    private void showUpdateDialog(final UpdateVersionBean updateVersionBean) {
        // The dialog is created once and cached, so its message keeps the version text from the
        // first call; later calls just re-show it.
        if (mDownloadDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String tip = "最新版本:" + updateVersionBean.getVersion();

            builder.setTitle("提示更新");
            builder.setMessage(tip);
            builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Both storage permissions must already be held for the download to start.
                    // Otherwise they are requested with request code 0, and this click starts no
                    // download.
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(AboutOurActivity.this, perms)) {
                        // An empty or null URL makes the update button do nothing beyond closing
                        // the dialog.
                        if (!TextUtils.isEmpty(mDownloadUrl)) {
                            downloadNewApk(mDownloadUrl);
                        }
                    } else {
                        EasyPermissions.requestPermissions(AboutOurActivity.this, "这是更新app所必须的权限", 0, perms);
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (mDownloadDialog.isShowing()) {
                        mDownloadDialog.dismiss();
                    }
                }
            }).setCancelable(false);
            mDownloadDialog = builder.create();
        }
        mDownloadDialog.show();
    }


    /**
     * Uses its own local ProgressDialog, not the field one, and saves the download as "evdavik"
     * inside a "green" folder at the external storage root. The folder is created on demand.
     */
    private void downloadNewApk(String downloaderUrl) {
        final ProgressDialog dialog = new ProgressDialog(AboutOurActivity.this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        dialog.show();
        final File filedir = new File(Environment.getExternalStorageDirectory().toString(), "green");
        if (!filedir.exists()) {
            filedir.mkdirs();
        }
        OkHttpUtils//
                .get()//
                .url(downloaderUrl)//
                .build()//
                .execute(new FileCallBack(filedir.toString(), "evdavik") {


                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // The library reports progress as a fraction from 0 to 1, which is scaled
                        // to the dialog's default 0–100 range and truncated. For example, 0.425
                        // becomes 42.
                        dialog.setProgress((int) (100 * progress));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("下载失败---" + e.toString());
                        ToastUtil.showToast(AboutOurActivity.this, "下载失败, 请稍后再试");
                        // On failure the partial result is left in place, and only the toast and
                        // dismissal happen.
                        dialog.dismiss();
                    }


                    @Override
                    public void onResponse(File mfile, int id) {
                        // Rebuilds the path from the same folder and name passed to FileCallBack
                        // rather than using the callback's file argument.
                        File apk = new File(filedir.toString(), "evdavik");
                        // The APK is installed only when its signature matches; a mismatch deletes
                        // the file and reports a failure. The progress dialog is dismissed in both
                        // cases.
                        if (hasSameSignature(apk)) {
                            installApk(apk);
                        } else {
                            apk.delete();
                            ToastUtil.showToast(AboutOurActivity.this, "下载失败, 请稍后再试");
                        }
                        dialog.dismiss();
                    }

                });
    }


    /**
     * Returns true only when the archive can be parsed, carries signatures, declares this app's
     * package name, and the installed app's signature array equals it element by element in the
     * same order. Any missing piece, or a failed lookup of the installed package, yields false.
     */
    private boolean hasSameSignature(File file) {
        PackageManager manager = getPackageManager();
        PackageInfo archive = manager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = manager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    private void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        // Lets the installer read the content URI that is produced on API 24 and above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getUriForFile(this, file), "application/vnd.android.package-archive");
        // Starts the installer with request code 100.
        startActivityForResult(intent,100);
    }


    /**
     * Null arguments throw immediately. On API 24 and above a FileProvider content URI is used,
     * since exposing file URIs to other apps is rejected there; older versions get a plain file
     * URI.
     */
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

    /**
     * Static helper that reads versionCode from the package manager and falls back to 1 if this
     * package cannot be found.
     */
    public static int getCurrentVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            code = 1;
        }
        return code;
    }



}
