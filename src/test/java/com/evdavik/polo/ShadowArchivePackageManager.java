/*
 * The device's part of PackageManager.getPackageArchiveInfo(path, GET_SIGNATURES) for v1 (JAR) signed archives, which
 * the host cannot do (the framework's certificate collection is native): the signers come from really verifying the
 * archive with JarFile; package name and version still from the framework's parse. Register with @Config(shadows=...).
 */
package com.evdavik.polo;

import android.app.ApplicationPackageManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.io.File;
import java.io.InputStream;
import java.security.CodeSigner;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import static org.robolectric.Shadows.shadowOf;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowArchivePackageManager extends ShadowApplicationPackageManager {

    @Implementation
    @Override
    protected PackageInfo getPackageArchiveInfo(String archiveFilePath, int flags) {
        if ((flags & PackageManager.GET_SIGNATURES) == 0) {
            return super.getPackageArchiveInfo(archiveFilePath, flags);
        }
        // As on a device, an archive whose certificates cannot be collected does not parse at all.
        Signature[] signers = signers(new File(archiveFilePath));
        PackageInfo info = signers == null ? null : super.getPackageArchiveInfo(archiveFilePath, 0);
        if (info != null) {
            info.signatures = signers;
        }
        return info;
    }

    /** Gives the installed app the signers of the stand-in's APK (stubs/data/polo.apk), as if signed with that key. */
    public static void signInstalledApp(Context context) throws Exception {
        File apk = new File(ShadowArchivePackageManager.class.getResource("/polo.apk").toURI());
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                signers(apk);
    }

    /**
     * The certificates of the archive's signers, one per signer, when every entry outside META-INF/ verifies and is
     * signed by the same signers; null for an unsigned, partly signed or tampered archive.
     */
    public static Signature[] signers(File apk) {
        try (JarFile jar = new JarFile(apk, true)) {
            CodeSigner[] signers = null;
            byte[] buffer = new byte[8192];
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                        // reading to the end checks the entry's digest (a mismatch throws SecurityException)
                    }
                }
                CodeSigner[] these = entry.getCodeSigners();
                if (these == null || (signers != null && !Arrays.equals(signers, these))) {
                    return null;
                }
                signers = these;
            }
            if (signers == null) {
                return null;
            }
            Signature[] out = new Signature[signers.length];
            for (int i = 0; i < signers.length; i++) {
                out[i] = new Signature(signers[i].getSignerCertPath().getCertificates().get(0).getEncoded());
            }
            return out;
        } catch (Exception unverifiable) {
            return null;
        }
    }
}
