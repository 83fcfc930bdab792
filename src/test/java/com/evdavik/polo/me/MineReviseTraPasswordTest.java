/*
 * Tests changing the trade password with an SMS code. Each test logs in as user 1 and asks for a
 * code, which the test server stores under the user's phone. The form's code, old password and new
 * password then go through confirm. A correct set stores the SHA-256 of the new password. Empty or
 * wrong fields are refused with their toasts and leave the stored hash unchanged, and without a
 * saved mobile number no code is requested.
 */
package com.evdavik.polo.me;

import android.widget.EditText;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.utils.Sh256;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MineReviseTraPasswordTest extends AppTest {

    /** Logged in as user 1 (trade password 666666): the screen with the SMS code it asked for. */
    private MineReviseTraPassword start() throws Exception {
        login("1");
        MineReviseTraPassword activity = Robolectric.buildActivity(MineReviseTraPassword.class).setup().get();
        click(activity.findViewById(R.id.tv_send_code));
        waitFor(() -> server.store.find("sms", "phone", "13800138000") != null);
        assertEquals("1", server.store.find("sms", "phone", "13800138000").get("fl").getAsString());
        return activity;
    }

    /**
     * Fills the three fields, then taps confirm, so every call is one full attempt.
     */
    private static void fill(MineReviseTraPassword activity, String code, String old, String fresh) {
        ((EditText) activity.findViewById(R.id.et_tra_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText(fresh);
        click(activity.findViewById(R.id.btn_confirm));
    }

    /**
     * Reads the code the server stored for the phone, so the tests never need the real SMS.
     */
    private static String code() {
        return server.store.find("sms", "phone", "13800138000").get("code").getAsString();
    }

    /** The old trade password and the SMS code change it. */
    @Test
    public void change() throws Exception {
        final MineReviseTraPassword activity = start();
        fill(activity, code(), "666666", "888888");
        waitFor(() -> activity.isFinishing());
        // The server keeps only the SHA-256 hash, so the expected value is computed the same way.
        assertEquals(Sh256.getSHA256("888888"), server.store.find("users", "id", "1").get("tradePassword").getAsString());
    }

    /** No code, a wrong code, a wrong old password, an empty new one; no phone bound. Nothing changes. */
    @Test
    public void refusals() throws Exception {
        MineReviseTraPassword activity = start();
        fill(activity, "", "666666", "888888");
        // Empty fields are refused before any request, so the toast is checked at once. Wrong
        // values need the server's answer and are waited for.
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        // Picks a six-digit code sure to differ from the real one: 111111 when the stored code is
        // 000000, otherwise 000000.
        fill(activity, "000000".equals(code()) ? "111111" : "000000", "666666", "888888");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        fill(activity, code(), "123456", "888888");
        waitFor(() -> "原交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        fill(activity, code(), "666666", "");
        assertEquals("请输入新密码！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After every refusal, the stored hash is still the one for 666666.
        assertEquals(Sh256.getSHA256("666666"), server.store.find("users", "id", "1").get("tradePassword").getAsString());

        // Removing the saved mobile number makes a fresh screen refuse to request a code.
        prefs().putString("mobile", null);
        MineReviseTraPassword unbound = Robolectric.buildActivity(MineReviseTraPassword.class).setup().get();
        click(unbound.findViewById(R.id.tv_send_code));
        assertEquals("您尚未绑定手机号", ShadowToast.getTextOfLatestToast());
    }
}
