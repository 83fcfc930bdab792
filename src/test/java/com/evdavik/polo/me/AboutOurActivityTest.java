/*
 * Exercises the about screen's version check against the test server. While the stored version is
 * not newer, a click shows the up-to-date toast. Next, the stored version is raised to 2 and its
 * update URL is pointed at a served APK with one manifest bit flipped; the click then offers an
 * update dialog. Accepting it downloads the file completely, the signature check rejects it,
 * nothing is left at the download path, a failure toast appears and no ACTION_VIEW Intent is
 * started. The shadow package manager supplies the installed app's signature for the comparison.
 */
package com.evdavik.polo.me;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.ShadowArchivePackageManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class AboutOurActivityTest extends AppTest {

    /**
     * The manual update check: the same version says it is current; a newer one offers the update, which downloads
     * the APK in full. One altered after signing fails the signature check (the device's part of it is
     * ShadowArchivePackageManager): deleted, and the download is reported failed; no installer is started.
     */
    @Test
    @Config(shadows = ShadowArchivePackageManager.class)
    public void manualCheckSaysCurrentOrRejectsATamperedDownload() throws Exception {
        ShadowArchivePackageManager.signInstalledApp(context());
        final byte[] tampered = tampered();
        // Serves the altered bytes at a relative path, which the update URL set below points to.
        server.on("files/tampered.apk",
                req -> new StandInServer.Raw("application/vnd.android.package-archive", tampered));
        AboutOurActivity about = Robolectric.buildActivity(AboutOurActivity.class).setup().get();
        assertEquals("Ver 1", ((TextView) about.findViewById(R.id.tv_version_code)).getText().toString());
        click(about.findViewById(R.id.tv_version_name));
        waitFor(() -> ShadowToast.showedToast("当前是最新版本"));

        // The server's version row is edited in place, so the next check sees version 2 and the
        // new URL.
        server.store.table("version").get(0).addProperty("version", 2);
        server.store.table("version").get(0).addProperty("updateUrl", "files/tampered.apk");
        // Storage permissions are granted before the second click because the download is written
        // to external storage.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(about.findViewById(R.id.tv_version_name));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("最新版本:2", shadowOf(update).getMessage().toString());
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));

        waitFor(() -> ShadowToast.showedToast("下载失败, 请稍后再试"));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Progress reached 100, so the whole file was fetched before it was rejected; the failure
        // is not a cut-off download.
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        // The download directory no longer exists, so the rejected file was removed.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "green/evdavik").exists());
        // Drains every recorded started Intent; none may be ACTION_VIEW, which would hand the APK
        // to an installer.
        for (Intent started; (started = shadowOf(about).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_VIEW.equals(started.getAction()));
        }
    }

    /** The stand-in's APK with one byte of its AndroidManifest.xml changed after signing. */
    private static byte[] tampered() throws IOException {
        // Copies each entry of the resource APK into a new zip and flips the lowest bit of the
        // manifest's last byte, so the archive stays readable while its signed content differs.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(AboutOurActivityTest.class.getResourceAsStream("/polo.apk"));
             ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] body = in.readAllBytes();
                if (entry.getName().equals("AndroidManifest.xml")) {
                    body[body.length - 1] ^= 1;
                }
                // Fresh ZipEntry objects let the output stream compute sizes and CRCs for the
                // changed body.
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(body);
            }
        }
        return out.toByteArray();
    }
}
