/*
 * Tests the set-new-password step of the password reset. Each test seeds an SMS code for user 2's
 * phone and opens the screen with a chosen code, so the server's code check decides the outcome. A
 * matching code stores the new password's SHA-256 hash and logs the user in, which fills the saved
 * session. A mismatching code leaves both the stored password and the session as they were.
 */
package com.evdavik.polo.activity;

import android.content.Intent;
import android.widget.EditText;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.utils.Sh256;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ResettingPasswordActivityTest extends AppTest {

    /** A code sent to user 2's phone (what the missing first step would ask for). */
    private ResettingPasswordActivity start(String validateCode) {
        // This sms row is what the server compares the validateCode extra with: start("246810")
        // matches it and start("135790") does not.
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", "13900139000");
        sms.addProperty("fl", "1");
        sms.addProperty("code", "246810");
        server.store.table("sms").add(sms);
        Intent intent = new Intent(context(), ResettingPasswordActivity.class)
                .putExtra("phone", "13900139000").putExtra("validateCode", validateCode);
        return Robolectric.buildActivity(ResettingPasswordActivity.class, intent).setup().get();
    }

    /** The new password is stored on the server, then the app logs in with it. */
    @Test
    public void resetThenLogIn() throws Exception {
        final ResettingPasswordActivity activity = start("246810");
        ((EditText) activity.findViewById(R.id.et_new_password)).setText("654321");
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText("654321");
        click(activity.findViewById(R.id.btn_done));
        waitFor(() -> activity.isFinishing());

        // User 2's stored password becomes the hash of the new one.
        assertEquals(Sh256.getSHA256("654321"), server.store.find("users", "id", "2").get("password").getAsString());
        assertEquals("2", prefs().getString("userId", null));
        // The login after the reset also fills these prefs: tradPassword is the string "false" for
        // user 2, and download_apk is the server's url followed by files/polo.apk.
        assertEquals("false", prefs().getString("tradPassword", null));
        assertEquals(server.url() + "files/polo.apk", prefs().getString("download_apk", null));
    }

    /** Empty fields and different passwords stop on the screen; a wrong code is refused by the server. */
    @Test
    public void badInputRefused() throws Exception {
        ResettingPasswordActivity activity = start("135790");
        EditText first = activity.findViewById(R.id.et_new_password);
        EditText second = activity.findViewById(R.id.et_confirm_password);
        // The checks run in order (new password empty, confirmation empty, the two differ), and
        // each click stops at the first one that fails, so the fields are filled one at a time.
        click(activity.findViewById(R.id.btn_done));
        assertEquals("请输入新密码！", ShadowToast.getTextOfLatestToast());
        first.setText("654321");
        click(activity.findViewById(R.id.btn_done));
        assertEquals("请再次输入密码！", ShadowToast.getTextOfLatestToast());
        second.setText("654320");
        click(activity.findViewById(R.id.btn_done));
        assertEquals("请保持两次密码一致！", ShadowToast.getTextOfLatestToast());

        second.setText("654321");
        click(activity.findViewById(R.id.btn_done));
        // Only once both fields match does the request go out, and the server answers with its
        // code error.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // User 2's seeded password, the hash of 123456, is unchanged after the refusal.
        assertEquals(Sh256.getSHA256("123456"), server.store.find("users", "id", "2").get("password").getAsString());
        // No session is saved when the reset is refused.
        assertNull(prefs().getString("userId", null));
    }
}
