/*
 * Drives registration under Robolectric against the test server's store: a phone and an SMS code
 * on the first screen, then a password on the second. The test then checks the stored user and the
 * saved session. Each screen is built from the intent the previous one started, and waitFor polls
 * until each asynchronous server reply has landed. The second test walks through the input checks
 * in order, because each toast only shows once the fields checked before it are filled.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterStepOneActivityTest extends AppTest {

    /** From the login screen: SMS code, verify, set a password, registered and logged in. */
    @Test
    public void registerAndLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The register link on the login screen starts step one; that started intent is what
        // builds the next activity.
        click(login.findViewById(R.id.tv_register));
        final RegisterStepOneActivity step1 = Robolectric.buildActivity(RegisterStepOneActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) step1.findViewById(R.id.et_register_phone)).setText("13700137000");
        click(step1.findViewById(R.id.tv_send_code));
        // The code is read back from the server's sms table rather than fixed, so the test first
        // waits until the send request has reached the server.
        waitFor(() -> !server.store.where("sms", "phone", "13700137000").isEmpty());
        String code = server.store.find("sms", "phone", "13700137000").get("code").getAsString();
        ((EditText) step1.findViewById(R.id.et_register_code)).setText(code);
        click(step1.findViewById(R.id.btn_register_step_one));
        // Verifying the code is a server call, so step two is only started once its reply comes
        // back.
        waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);

        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals("13700137000", next.getStringExtra("phone"));
        final SettingPasswordActivity step2 = Robolectric.buildActivity(SettingPasswordActivity.class, next).setup().get();
        ((EditText) step2.findViewById(R.id.et_register_password)).setText("abc123");
        click(step2.findViewById(R.id.btn_register_done));
        // The password screen finishes when registration succeeds; everything below reads what
        // that left on the server and in prefs.
        waitFor(() -> step2.isFinishing());

        JsonObject user = server.store.find("users", "mobile", "13700137000");
        // The server keeps the SHA-256 hash of the password, not the plain text.
        assertEquals(Sh256.getSHA256("abc123"), user.get("password").getAsString());
        assertEquals(user.get("id").getAsString(), prefs().getString("userId", null));
        assertEquals(user.get("token").getAsString(), prefs().getString("token", null));
        assertEquals(MainActivity.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        // Step one is closed as well, once registration is done.
        assertTrue(step1.isFinishing());
    }

    /** Empty or bad phone, no code, a wrong code, no password, an unverified phone; an existing user is sent to the login. */
    @Test
    public void badInputRefused() throws Exception {
        RegisterStepOneActivity activity = Robolectric.buildActivity(RegisterStepOneActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_register_phone);
        // With every field empty, the phone is the first check to fail.
        click(activity.findViewById(R.id.btn_register_step_one));
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        // A ten-digit number fails the format check that runs before a code is sent.
        phone.setText("1380013800");
        click(activity.findViewById(R.id.tv_send_code));
        assertEquals("请输入正确格式的手机号码！", ShadowToast.getTextOfLatestToast());
        phone.setText("13700137000");
        click(activity.findViewById(R.id.btn_register_step_one));
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_register_code)).setText("000000");
        // 000000 does not match the code the server holds, so the server refuses it and no next
        // screen is started.
        click(activity.findViewById(R.id.btn_register_step_one));
        waitFor(() -> "短信验证码错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The password screen is opened directly with a phone that never passed the code check, so
        // the server refuses the registration and no user row is made.
        SettingPasswordActivity password = Robolectric.buildActivity(SettingPasswordActivity.class,
                new Intent().putExtra("phone", "13700137000")).setup().get();
        click(password.findViewById(R.id.btn_register_done));
        assertEquals("请输入您的密码！", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.et_register_password)).setText("abc123");
        click(password.findViewById(R.id.btn_register_done));
        waitFor(() -> "请先验证手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(password.isFinishing());
        assertNull(server.store.find("users", "mobile", "13700137000"));

        // 13800138000 belongs to an existing user, so asking for a code closes this screen and
        // opens the login instead.
        final RegisterStepOneActivity existing = Robolectric.buildActivity(RegisterStepOneActivity.class).setup().get();
        ((EditText) existing.findViewById(R.id.et_register_phone)).setText("13800138000");
        click(existing.findViewById(R.id.tv_send_code));
        waitFor(() -> existing.isFinishing());
        assertEquals("用户已存在", ShadowToast.getTextOfLatestToast());
        LoginActivityTest.assertLogin(shadowOf(existing).getNextStartedActivity());
    }
}
