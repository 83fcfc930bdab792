/*
 * Covers the login screen end to end against AppTest's server, and the places that send a
 * logged-out user to it. Server data is reset before each test, so any session found afterwards
 * comes from the login under test. Local input checks run as soon as the button is tapped and are
 * read straight from the latest toast. Server answers come later, so those checks go through
 * waitFor, which keeps running the main looper until the reply is handled.
 */
package com.evdavik.polo.activity;

import android.content.Intent;
import android.widget.EditText;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.fragment.HomeFragment;
import com.evdavik.polo.home.activity.LocationActivity;
import com.evdavik.polo.utils.Sh256;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    /** Phone and password log in; the session the server made is stored and the screen closes. */
    @Test
    public void logInStoresSession() throws Exception {
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.et_login_password)).setText("123456");
        click(activity.findViewById(R.id.btn_login));
        // Closing is the only sign of success the screen gives; waitFor keeps the looper running
        // until the server's reply has been processed.
        waitFor(() -> activity.isFinishing());

        assertEquals("1", prefs().getString("userId", null));
        assertEquals("13800138000", prefs().getString("mobile", null));
        // Seed user 1 has a trade password, so the flag stored is "true".
        assertEquals("true", prefs().getString("tradPassword", null));
        // Only the SHA-256 of the password is stored, computed here with the app's own Sh256 so
        // that the text format matches.
        assertEquals(Sh256.getSHA256("123456"), prefs().getString("password", null));
        // The stored token must be the one the server assigned to user 1 during this login, read
        // back from the server's record.
        assertEquals(server.store.find("users", "id", "1").get("token").getAsString(), prefs().getString("token", null));
    }

    /** Empty or malformed fields stop before the server; a wrong password or unknown phone is refused. */
    @Test
    public void badInputRefused() throws Exception {
        final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_login_phone);
        EditText password = activity.findViewById(R.id.et_login_password);
        // The checks run in order: empty phone, phone format ("12345" fails it), then empty
        // password. Each tap stops at the first failure without sending a request.
        click(activity.findViewById(R.id.btn_login));
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        phone.setText("12345");
        click(activity.findViewById(R.id.btn_login));
        assertEquals("请输入正确格式的手机号码！", ShadowToast.getTextOfLatestToast());
        phone.setText("13800138000");
        click(activity.findViewById(R.id.btn_login));
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());

        // From here on the fields pass the local checks, so the server decides: first the wrong
        // password for user 1, then a phone number with no user.
        password.setText("654321");
        click(activity.findViewById(R.id.btn_login));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        phone.setText("13700137000");
        click(activity.findViewById(R.id.btn_login));
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal closes the screen or stores a session.
        assertFalse(activity.isFinishing());
        assertNull(prefs().getString("userId", null));
    }

    /** Logged out, the home popup's orders and scan, a restaurant's menu and adding an address open the login. */
    @Test
    public void gatesOpenLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // rl_add is tapped again on each pass, so each item is taken from a freshly shown popup.
        for (int item : new int[]{R.id.ll_order, R.id.ll_scan}) {
            click(home.getView().findViewById(R.id.rl_add));
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
            assertLogin(shadowOf(main).getNextStartedActivity());
        }

        Intent shop = new Intent(context(), RestaurantActivity.class).putExtra("restaurantId", "11");
        RestaurantActivity restaurant = Robolectric.buildActivity(RestaurantActivity.class, shop).setup().get();
        // The restaurant screen redirects during setup, with no tap, and finishes itself.
        assertLogin(shadowOf(restaurant).getNextStartedActivity());
        assertTrue(restaurant.isFinishing());

        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        click(location.findViewById(R.id.rl_add_new));
        assertLogin(shadowOf(location).getNextStartedActivity());
    }

    /**
     * Only the target class is compared. A null intent fails with a NullPointerException rather
     * than an assertion message.
     */
    static void assertLogin(Intent started) {
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
