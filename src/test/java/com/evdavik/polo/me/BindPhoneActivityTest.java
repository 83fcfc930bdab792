/*
 * Tests phone binding for user 1. From the profile screen, the bind form asks the server for an
 * SMS code to a new number, submits the stored code and finishes. Afterwards the user row holds
 * the new number while its other fields keep their values, the preferences hold the number too,
 * and the code is gone from the store. The second test checks that a number already in use gets no
 * code and that a wrong code leaves the stored number unchanged.
 */
package com.evdavik.polo.me;

import android.widget.EditText;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BindPhoneActivityTest extends AppTest {

    /** From the profile: a code to the new phone, checked, and the phone bound (nothing else changed). */
    @Test
    public void bindPhone() throws Exception {
        login("1");
        MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        click(info.findViewById(R.id.rl_mine_info_phone));
        final BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.et_bind_phone)).setText("13700137000");
        click(activity.findViewById(R.id.tv_send_code));
        // The server creates the SMS code asynchronously, so it is awaited before being read from
        // the store.
        waitFor(() -> server.store.find("sms", "phone", "13700137000") != null);
        ((EditText) activity.findViewById(R.id.et_bind_code)).setText(server.store.find("sms", "phone", "13700137000").get("code").getAsString());
        click(activity.findViewById(R.id.btn_bind));
        waitFor(() -> activity.isFinishing());

        JsonObject user = server.store.find("users", "id", "1");
        assertEquals("13700137000", user.get("mobile").getAsString());
        // Sex and nickname keep their stored values, so binding changes only the phone.
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals("美食家", user.get("nickName").getAsString());
        assertEquals("13700137000", prefs().getString("mobile", null));
        // The code's row is removed from the store once the bind succeeds.
        assertTrue(server.store.where("sms", "phone", "13700137000").isEmpty());
    }

    /** Another user's phone gets no code; a wrong code binds nothing. */
    @Test
    public void refusals() throws Exception {
        login("1");
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_bind_phone);
        phone.setText("13900139000");
        click(activity.findViewById(R.id.tv_send_code));
        // Waits for the refusal toast, not an sms row, because the server creates no code for a
        // number that is already registered.
        waitFor(() -> "用户已存在".equals(ShadowToast.getTextOfLatestToast()));
        phone.setText("13700137000");
        ((EditText) activity.findViewById(R.id.et_bind_code)).setText("000000");
        click(activity.findViewById(R.id.btn_bind));
        // A code that was never issued is refused by the server, and the form stays open.
        waitFor(() -> "短信验证码错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("13800138000", server.store.find("users", "id", "1").get("mobile").getAsString());
    }
}
