/*
 * Base of the app's tests: Robolectric, with the server stand-in started once per sandbox on a free
 * port, HttpConfig pointed at it, and its data reset before each test.
 */
package com.evdavik.polo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.evdavik.polo.activity.MainActivity;

import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.utils.SharedPreferencesHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = StandInServer.start(0);
            HttpConfig.BASE_URL = HttpConfig.BASE_URL_2 = server.url();
            HttpConfig.BASE_VUE = server.url() + "vue/";
            HttpConfig.Mall_Sale = server.url() + "mall/";
        }
        server.store.reset();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (replies from the server arrive on it), for at most 10 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Taps a view, then runs the main looper (ButterKnife takes one tap per looper turn). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in as a seed user (1: 13800138000, password 123456, trade password 666666, balance 500; 2: 13900139000,
     * no trade password) the way the app's login does: a session token on the server, the session in the preferences.
     */
    protected static void login(String userId) {
        com.google.gson.JsonObject user = server.store.find("users", "id", userId);
        user.addProperty("token", "token-" + userId);
        SharedPreferencesHelper prefs = prefs();
        prefs.putString("token", "token-" + userId);
        prefs.putString("userId", userId);
        prefs.putString("mobile", user.get("mobile").getAsString());
        prefs.putString("tradPassword", user.get("tradePassword").getAsString().isEmpty() ? "false" : "true");
    }

    /** Opens the app on its main screen, switches to the bottom tab and taps the view; returns the Intent it started. */
    protected static Intent fromMainTab(int tab, int viewId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(tab);
        shadowOf(Looper.getMainLooper()).idle();
        click(main.findViewById(viewId));
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the screen the Intent names, with its extras. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays the list out tall enough for every row and returns how many it shows. */
    protected static int rowCount(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getAdapter() == null ? 0 : list.getChildCount();
    }

    /** The position of the list's item whose text is name (a picker's column). */
    protected static int position(ListView list, String name) {
        int position = 0;
        while (!list.getAdapter().getItem(position).toString().equals(name)) {
            position++;
        }
        return position;
    }

    protected static View row(RecyclerView list, int position) {
        assertTrue(rowCount(list) > position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the action, which must end the process with System.exit(0); the exit is blocked and caught. */
    protected static void assertExits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            fail("no exit");
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    /** The preferences the app keeps its session in. */
    protected static SharedPreferencesHelper prefs() {
        return new SharedPreferencesHelper(context(), "file_config");
    }
}
