/*
 * Tests MainActivity's startup work against AppTest's server: the version check and the forced
 * update download, the handling of permission answers, back navigation on web and native tabs, and
 * the location result that feeds the home header, ConfigRH and the user's stored region. The tests
 * move the reported location by setting the system properties listed in PLACE. defaultPlace clears
 * them after each test, so every test starts from the default Beijing result. Replies arrive
 * asynchronously and are awaited with waitFor.
 */
package com.evdavik.polo.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.ShadowArchivePackageManager;
import com.evdavik.polo.SplashActivityTest;
import com.evdavik.polo.home.activity.LocationActivity;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.util.MessageEvent;
import com.evdavik.polo.utils.ConfigRH;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * Keys in the order lat, lng, province, city, district, address; the values in the relocate
     * test are matched to them by index.
     */
    private static final String[] PLACE = {"polo.location.lat", "polo.location.lng", "polo.location.province",
            "polo.location.city", "polo.location.district", "polo.location.address"};

    @After
    public void defaultPlace() {
        for (String key : PLACE) {
            System.clearProperty(key);
        }
    }

    /**
     * A forced, newer version on the stand-in shows the update dialog; 更新 asks for storage, then the
     * stand-in's APK is downloaded with progress, its signature checked against the app's (the device's part of
     * that check, reading an archive's v1 signature, is ShadowArchivePackageManager) and handed to the installer.
     */
    @Test
    @Config(shadows = ShadowArchivePackageManager.class)
    public void forcedNewerVersionDownloadsChecksAndInstallsTheApk() throws Exception {
        // The installed app is given the same signer as the served APK, because the download's
        // signature is compared with the app's before installing.
        ShadowArchivePackageManager.signInstalledApp(context());
        // Raising the server's version to 2, above the app's 1, is what brings up the update
        // dialog. The store is reset again before the next test.
        server.store.table("version").get(0).addProperty("version", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("最新版本:2", shadowOf(update).getMessage().toString());
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));

        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(0, asked.requestCode);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Robolectric does not answer permission requests by itself. The grant is recorded on the
        // application, and the callback is then called by hand with the same request code, 0, that
        // the update used.
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(0, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // The progress dialog is captured now, because by the time the install starts it has
        // already been dismissed. If several were shown, the last ProgressDialog found is kept.
        ProgressDialog progress = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog) {
                progress = (ProgressDialog) d;
            }
        }
        // peek leaves the started intent in place for the get that follows.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult install = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, install.requestCode);
        assertEquals(Intent.ACTION_VIEW, install.intent.getAction());
        assertEquals("application/vnd.android.package-archive", install.intent.getType());
        // The APK is offered through the app's FileProvider, not as a file URI, and is mapped to
        // green/evdavik under external storage.
        assertEquals("content://com.evdavik.polo.fileprovider/external/green/evdavik",
                install.intent.getData().toString());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "green/evdavik").exists());
        // Progress reached 100 and the dialog was closed before the installer was opened.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
    }

    /** The answer to the location prompt (code 1000) neither downloads the update nor closes the update dialog. */
    @Test
    public void locationAnswerLeavesTheUpdateAlone() throws Exception {
        // The three permissions that the location prompt requests under code 1000.
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE};
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        MainActivity current = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowToast.showedToast("已是最新版本!"));
        // Once the up-to-date toast has shown, the last permission request is the location one.
        assertEquals(1000, shadowOf(current).getLastRequestedPermission().requestCode);
        shadowOf(current.getApplication()).grantPermissions(location);
        current.onRequestPermissionsResult(1000, location, granted);
        // A granted location answer must not be taken for the storage answer, which would start a
        // download.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof ProgressDialog);
        }

        // Second case: while a forced update dialog is open, a denied location answer must leave
        // that dialog showing.
        shadowOf(current.getApplication()).denyPermissions(location);
        server.store.table("version").get(0).addProperty("version", 2);
        MainActivity forced = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        forced.onRequestPermissionsResult(1000, location, denied);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /**
     * On a web tab back walks the page's history; then (and on other tabs) it asks for a second press within
     * 2 s, which exits.
     */
    @Test
    public void backWalksWebHistoryThenExitsOnASecondPress() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SplashActivityTest.tab(main, "商城");
        WebView web = main.findViewById(R.id.webView_restaurant);
        // Two history entries give the page exactly one step back.
        shadowOf(web).pushEntryToHistory(HttpConfig.Mall_Sale);
        shadowOf(web).pushEntryToHistory(HttpConfig.Mall_Sale + "goods?id=1");

        // The first press goes back in the page and shows no warning. With no history left, the
        // second press shows the warning.
        assertFalse(back(main));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(back(main));

        // Past the 2 s window a press only warns again; a second one within it ends the process (blocked here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The home tab has no web history, so back goes straight to the warning. A second press
        // within 2 s calls System.exit(0), which assertExits blocks and catches.
        SplashActivityTest.tab(main, "首页");
        assertTrue(back(main));
        assertExits(() -> back(main));
    }

    /**
     * The location client's fix fills ConfigRH and the home header; LocationActivity's relocate restarts
     * the client, and the new fix replaces both.
     */
    @Test
    public void fixShowsInHeaderAndRelocateTakesANewOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView header = main.findViewById(R.id.tv_address);
        // The first result is the default place, and its fields are copied into the static
        // ConfigRH.
        waitFor(() -> "北京市东城区东长安街".equals(header.getText().toString()));
        assertEquals("39.9087", ConfigRH.lat);
        assertEquals("116.3975", ConfigRH.lang);
        assertEquals("北京市", ConfigRH.city);
        assertEquals("东城区", ConfigRH.district);

        // Values by PLACE index: lat, lng, province, city, district, address.
        String[] shanghai = {"31.2304", "121.4737", "上海市", "上海市", "黄浦区", "上海市黄浦区南京东路"};
        for (int i = 0; i < PLACE.length; i++) {
            System.setProperty(PLACE[i], shanghai[i]);
        }
        click(main.findViewById(R.id.rl_address));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), open.getComponent().getClassName());
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, open).setup().get();
        TextView current = location.findViewById(R.id.tv_currentloation);
        click(location.findViewById(R.id.rl_cxdw));
        // Relocating shows a pending text at once, before the new result arrives.
        assertEquals("定位中...", current.getText().toString());

        waitFor(() -> "上海市黄浦区南京东路".equals(header.getText().toString()));
        // After relocating, the new latitude is read from ConfigRH.current_lat, while the
        // longitude is still read from ConfigRH.lang.
        assertEquals("31.2304", ConfigRH.current_lat);
        assertEquals("121.4737", ConfigRH.lang);
        assertEquals("黄浦区", ConfigRH.district);
        // 2 s of looper time is advanced before LocationActivity's own text is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("上海市黄浦区南京东路", current.getText().toString());
    }

    /** The home tab uploads the located region, which the stand-in keeps on the user. */
    @Test
    public void locatedRegionIsStoredForTheUser() throws Exception {
        // A logged-in session lets the server store the uploaded region on user 1.
        login("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView header = main.findViewById(R.id.tv_address);
        waitFor(() -> "北京市东城区东长安街".equals(header.getText().toString()));

        // Posted by the registration's last screen after its auto-login (and "close" by the order screen).
        EventBus.getDefault().post(new MessageEvent("closeRegisterStepOneActivity"));
        com.google.gson.JsonObject user = server.store.find("users", "id", "1");
        // The wait ends once user 1's district is non-empty on the server. For the default place,
        // province and city are both 北京市.
        waitFor(() -> !user.get("district").getAsString().isEmpty());
        assertEquals("北京市", user.get("city").getAsString());
        assertEquals("北京市", user.get("province").getAsString());
        assertEquals("东城区", user.get("district").getAsString());
    }

    /** Presses back; true when the press asked for a second one. */
    private static boolean back(MainActivity main) {
        // Toasts are cleared first, so only a toast from this press counts.
        ShadowToast.reset();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The key is dispatched directly; idle then runs whatever the handling posted to the main
        // looper before the toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.showedToast("再按一次退出");
    }
}
