/*
 * Keeps one listener per request code until the system answers. requestPermissionsResult checks
 * which permissions are still missing and calls back at once if none are; otherwise it stores the
 * listener and asks. onRequestPermissionsResult takes that listener out and reports granted or
 * denied. showTipsDialog stands apart and only offers the settings page.
 */
package com.evdavik.polo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions with a callback: asks for the missing ones and hands the answer to the
 * listener kept for the request code. The host must pass its onRequestPermissionsResult here.
 */
public class MPermissionUtils {

    /**
     * Static and keyed by request code: a second request with the same code made before the answer
     * replaces the first listener, which then never hears back.
     */
    private static SparseArray<OnPermissionListener> listeners = new SparseArray<>();

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                OnPermissionListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // With nothing missing, no system dialog is shown and no listener is stored.
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        // Stored before asking, so the answer, routed back through onRequestPermissionsResult, can
        // find it.
        listeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
    }

    /**
     * Granted only when every requested permission was granted. Codes with no waiting listener
     * are ignored.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionListener listener = listeners.get(requestCode);
        if (listener == null) {
            return;
        }
        // Removed before the callback, so each listener is called at most once per request.
        listeners.remove(requestCode);
        // An empty grantResults, which the system gives when the request is cancelled, counts as
        // denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /**
     * Explains the missing permission and offers the app's page in the system settings.
     */
    public static void showTipsDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如需使用，请在设置中打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package: uri makes the settings intent open this app's own details
                        // page.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
