/*
 * Exercises helper classes one at a time: SendMessageUtil sending a text and reacting to its sent
 * and delivered reports, MD5Util's digest, UtilTool's folders, file writes and string cutting, and
 * SPManager's stored ad list. Each test sets up only what its helper reads, such as a mounted
 * storage state or the app context, and checks the outcome through Robolectric shadows or the file
 * system.
 */
package com.evdavik.polo.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.telephony.SmsManager;

import com.android.util.MD5Util;
import com.android.util.SendMessageUtil;
import com.evdavik.polo.AppTest;
import com.evdavik.polo.bean.ADBean;
import com.evdavik.polo.util.SPManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The helpers that nothing in the app calls, each doing its one thing when used. */
public class UtilToolTest extends AppTest {

    /** SendMessageUtil sends the text; its receivers toast the radio's reports, one each, and are then unregistered. */
    @Test
    public void smsIsSentAndItsReportsToasted() throws Exception {
        // run() is called on the test thread, so the text is handed to the SMS manager before the
        // next line reads it.
        new SendMessageUtil(context(), "13800138000", "您的取餐码是 1234").run();
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("13800138000", sent.getDestinationAddress());
        assertEquals("您的取餐码是 1234", sent.getText());

        // Firing the sent report with RESULT_OK plays the radio's part; the registered receiver
        // answers with the success toast.
        sent.getSentIntent().send(context(), Activity.RESULT_OK, null);
        waitFor(() -> ShadowToast.showedToast("短信发送成功！"));
        // A delivery report with RESULT_CANCELED gives the not-delivered toast instead.
        sent.getDeliveryIntent().send(context(), Activity.RESULT_CANCELED, null);
        waitFor(() -> ShadowToast.showedToast("短信未送达！"));
        // After one report each, neither action still has a receiver, so each receiver is
        // unregistered once it has handled its report.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("SENT_SMS_ACTION")).isEmpty());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("DELIVERED_SMS_ACTION")).isEmpty());
    }

    /** MD5Util gives the lowercase hex digest, two digits a byte. */
    @Test
    public void md5IsHex() {
        // The standard MD5 of "123456"; 16 bytes give 32 lowercase hex digits, a leading zero kept
        // as in the "a" case.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Util.str2MD5("123456"));
        assertEquals("0cc175b9c0f1b6a831c399e269772661", MD5Util.str2MD5("a"));
    }

    /** UtilTool makes its folders on external storage, writes files there and cuts strings after a marker. */
    @Test
    public void utilToolWritesFilesAndCutsStrings() throws Exception {
        // Storage is marked mounted first, because the folders are made under external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UtilTool.createDirs();
        assertTrue(UtilTool.MOA_YD_FILE_PATH.startsWith(Environment.getExternalStorageDirectory().getPath()));
        assertTrue(new File(UtilTool.MOA_YD_FILE_PATH).isDirectory());
        String file = UtilTool.MOA_FILE_PATH + "/note.txt";
        UtilTool.writeFileString("已下单", file);
        assertEquals("已下单", new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
        // The same file is overwritten with a serialized String; only a length above one byte is
        // checked.
        UtilTool.writeFile(UtilTool.object2byte("x"), file);
        assertTrue(new File(file).length() > 1);

        assertEquals("img/1.png", UtilTool.subQdz("http://host/img/1.png", "host/", 5));
        assertEquals("img/1.png", UtilTool.subQdz("img/1.png", "host/", 5));
        assertEquals("", UtilTool.subQdz(null, "host/", 5));
    }

    /** SPManager keeps ads as three parallel lists, read back in order; setNull empties them. */
    @Test
    public void adsAreKeptInOrderUntilCleared() {
        // Each call appends one ad to the three lists, so index 0 is the first ad stored and index
        // 1 the second.
        SPManager.setADFilePath(context(), "/ads/1.png", "新店开业", "http://a/1");
        SPManager.setADFilePath(context(), "/ads/2.png", "满减", "http://a/2");
        List<ADBean> ads = SPManager.getADFilePath(context());
        assertEquals(2, ads.size());
        assertEquals("满减", ads.get(1).getTitle());
        assertEquals("/ads/2.png", ads.get(1).getImgUrl());
        assertEquals("http://a/1", ads.get(0).getContentUrl());

        // After setNull the read gives an empty list, not null.
        SPManager.setNull(context());
        assertTrue(SPManager.getADFilePath(context()).isEmpty());
    }
}
