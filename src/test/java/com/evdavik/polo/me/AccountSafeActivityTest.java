/*
 * Tests setting the trade password. The set helper requests an SMS code for user 2's phone, reads
 * the code the server stored and submits it with a six-character password typed twice; it then
 * checks that the server holds the SHA-256 of the password and that the preferences mark it as
 * set. The same helper runs once from the settings screen and once from the mall page's JavaScript
 * bridge. In the bridge case, the result is passed back to the main screen, which then calls the
 * page's modifyTransactionPassword function. A third test checks that the form's input checks
 * leave the stored password empty.
 */
package com.evdavik.polo.me;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.utils.Sh256;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountSafeActivityTest extends AppTest {

    /**
     * Fills the three fields and presses confirm without waiting, so checks that answer with a
     * toast can be read straight after.
     */
    private static void fill(AccountSafeActivity activity, String code, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.et_tra_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText(confirm);
        click(activity.findViewById(R.id.btn_confirm));
    }

    /** Asks for the code to user 2's phone and sets the trade password 135790 with it. */
    private static void set(final AccountSafeActivity activity) throws Exception {
        click(activity.findViewById(R.id.tv_send_code));
        // The code reaches the server store asynchronously, so its arrival is awaited before it is
        // read back.
        waitFor(() -> server.store.find("sms", "phone", "13900139000") != null);
        fill(activity, server.store.find("sms", "phone", "13900139000").get("code").getAsString(), "135790", "135790");
        waitFor(() -> activity.isFinishing());
        // The user row holds the SHA-256 of the typed password, not the password itself.
        assertEquals(Sh256.getSHA256("135790"), server.store.find("users", "id", "2").get("tradePassword").getAsString());
        // The flag is stored as the string "true", not as a boolean.
        assertEquals("true", prefs().getString("tradPassword", null));
    }

    /** From the settings, user 2 sets a first trade password with an SMS code. */
    @Test
    public void setFromSettings() throws Exception {
        login("2");
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        click(settings.findViewById(R.id.tv_trance_password));
        set(Robolectric.buildActivity(AccountSafeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get());
    }

    /** The mall page's bridge opens it for a result; ok=1 goes back and the page is told. */
    @Test
    public void setFromWebBridge() throws Exception {
        login("2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(1);
        click(main.findViewById(R.id.bottom_nav_bar));
        WebView web = main.findViewById(R.id.webView_restaurant);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // The bridge's class is not referenced here, so toSetTradePwd is looked up and invoked by
        // reflection, as the page would call it.
        Method toSetTradePwd = bridge.getClass().getMethod("toSetTradePwd");
        toSetTradePwd.setAccessible(true);
        toSetTradePwd.invoke(bridge);
        // The bridge starts the screen for a result; the Intent is kept so that result can be
        // delivered back.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();

        AccountSafeActivity activity = Robolectric.buildActivity(AccountSafeActivity.class, started.intent).setup().get();
        set(activity);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(1, result.getIntExtra("ok", 0));
        // Delivering the result makes the main screen load the page's modifyTransactionPassword
        // call in the WebView.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals("javascript:modifyTransactionPassword()", shadowOf(web).getLastLoadedUrl());
    }

    /** The code must be there, the password six characters, and typed twice alike. */
    @Test
    public void checks() {
        login("2");
        AccountSafeActivity activity = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        // Each bad entry is answered at once by a toast, checked in order: missing code, then
        // length, then mismatch.
        fill(activity, "", "135790", "135790");
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        // Five characters fail the length rule even though both entries match.
        fill(activity, "123456", "13579", "13579");
        assertEquals("请输入6位交易密码！", ShadowToast.getTextOfLatestToast());
        fill(activity, "123456", "135790", "135791");
        assertEquals("请保持两次密码一致！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The stored password is still empty, so no refused entry reached the server.
        assertTrue(server.store.find("users", "id", "2").get("tradePassword").getAsString().isEmpty());
    }
}
