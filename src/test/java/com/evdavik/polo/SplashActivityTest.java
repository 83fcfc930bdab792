/*
 * Exercises the app's launch path under Robolectric. The launcher entry must be SplashActivity,
 * which is expected to start MainActivity 500 ms later and finish, after which the four bottom
 * tabs are walked through. Time moves only when idleFor advances the main looper, so the delay is
 * measured exactly rather than waited out. The tab helper is public and static because
 * MainActivityTest also uses it to switch tabs by their label.
 */
package com.evdavik.polo;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.fragment.HomeFragment;
import com.evdavik.polo.fragment.MineFragment;
import com.evdavik.polo.fragment.RestaurantFragment;
import com.evdavik.polo.fragment.SaleFragment;
import com.evdavik.polo.utils.ConfigRH;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    /**
     * The manifest's launcher is the splash, which opens MainActivity after 500 ms; its four tabs show
     * their fragments and switch. The stand-in's version (1) is not newer than the app's: the toast says so.
     */
    @Test
    public void launcherOpensMainAndTabsSwitch() throws Exception {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // 450 ms is just short of the delay, so nothing may have started yet. The next 50 ms
        // brings the total to 500 and crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The version check is answered by AppTest's server, and the reply arrives asynchronously,
        // hence waitFor rather than a plain assertion.
        waitFor(() -> ShadowToast.showedToast("已是最新版本!"));
        assertShown(main, HomeFragment.class, 0);
        tab(main, "商城");
        assertShown(main, RestaurantFragment.class, 1);
        tab(main, "拍卖");
        assertShown(main, SaleFragment.class, 2);
        tab(main, "我的");
        assertShown(main, MineFragment.class, 3);
        tab(main, "首页");
        assertShown(main, HomeFragment.class, 0);
    }

    /** Leaving the splash within its 500 ms opens nothing; on coming back it opens MainActivity 500 ms later. */
    @Test
    public void leavingTheSplashOpensNothing() {
        // Pausing and stopping at 300 ms must cancel the pending start: 500 more ms pass while
        // stopped and still nothing is started.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Coming back schedules a fresh, full delay, so 500 ms counted from the resume is enough.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the bottom bar's tab with this label. */
    public static void tab(MainActivity main, String label) {
        ArrayList<View> found = new ArrayList<>();
        main.findViewById(R.id.bottom_nav_bar).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Walks up from the first matching text view to the nearest ancestor with a click
        // listener, which is the view that gets tapped. A label that matches nothing makes get(0)
        // throw IndexOutOfBoundsException.
        View tab = found.get(0);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        click(tab);
    }

    /** Only the fragment of this class is shown, and ConfigRH knows the tab. */
    private static void assertShown(MainActivity main, Class<? extends Fragment> type, int position) {
        // Visible fragments are counted instead of only checking a type. A tab switch that leaves
        // the previous fragment visible therefore fails, even when the new fragment is correct.
        // Added but hidden fragments are skipped.
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown++;
                assertEquals(type, f.getClass());
            }
        }
        assertEquals(1, shown);
        // ConfigRH.whichFragment is static app state. It is expected to hold the tab index: 0 for
        // 首页 through 3 for 我的.
        assertEquals(position, ConfigRH.whichFragment);
    }
}
