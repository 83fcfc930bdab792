/*
 * Exercises the 我的 tab of MainActivity under Robolectric. mineTab selects the fourth tab on the
 * bottom bar and returns the root view of the MineFragment found among the activity's fragments,
 * and both tests click views in it and read the intent the activity started next. header checks
 * the logged-out header and its login redirect, then logs in between pause and resume so the
 * header shows user 1's profile and counts. entries checks each native entry's target screen and
 * int extra, then each web entry's URL and, for mall pages, the user info script loaded once the
 * page finishes.
 */
package com.evdavik.polo.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.LoginActivity;
import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.me.CollectActivity;
import com.evdavik.polo.me.MineAddressListActivity;
import com.evdavik.polo.me.MineAuctionVueActivity;
import com.evdavik.polo.me.MineBalanceActivity;
import com.evdavik.polo.me.MineBankActivity;
import com.evdavik.polo.me.MineInfoActivity;
import com.evdavik.polo.me.MineOrderActivity;
import com.evdavik.polo.me.MineSettingActivity;
import com.evdavik.polo.me.MineYcOrderActivity;
import com.evdavik.polo.me.VipActivity;
import com.evdavik.polo.me.VueCommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends AppTest {

    /** MainActivity on its 我的 tab. */
    private static View mineTab(MainActivity main) {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(3);
        click(main.findViewById(R.id.bottom_nav_bar));
        // The fragment is found by type rather than by tag, so its position in the manager does
        // not matter; when none is a MineFragment the test fails with an AssertionError instead of
        // working on a null view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** Logged out the header says 未登录 and entries open the login; back logged in, the profile and counts show. */
    @Test
    public void header() throws Exception {
        // setup() drives create, start and resume, so the fragment's views exist before mineTab
        // reads them.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final View mine = mineTab(controller.get());
        final TextView nickname = mine.findViewById(R.id.tv_nickname);
        assertEquals("未登录", nickname.getText().toString());
        // Logged out, the VIP entry starts LoginActivity, while entries expects VipActivity from
        // the same view once logged in.
        click(mine.findViewById(R.id.rl_vip));
        assertEquals(LoginActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // The login happens while the activity is paused, so it is the resume that shows user 1;
        // the nickname is polled because the header does not change at once.
        controller.pause();
        login("1");
        controller.resume();
        waitFor(() -> nickname.getText().toString().equals("美食家"));
        // These counts are what the test server holds for user 1, and the nickname is also kept
        // under the "nick" preference.
        assertEquals("5", ((TextView) mine.findViewById(R.id.tv_num_mysave)).getText().toString());
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_num_myfans)).getText().toString());
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_num_vip)).getText().toString());
        assertEquals("美食家", prefs().getString("nick", null));
    }

    /** Each entry opens its screen with its extras; the web entries load their pages, user info handed to the mall ones. */
    @Test
    public void entries() throws Exception {
        login("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        // Each row holds view id, expected activity, the int extra key to check (null for none)
        // and its value; e.g. rl_order_deliver must start MineOrderActivity with tab 2. The
        // default of -1 passed to getIntExtra makes a missing extra fail even when 0 is expected.
        Object[][] screens = {
                {R.id.rv_head, MineInfoActivity.class, null, 0}, {R.id.iv_edit_info, MineInfoActivity.class, null, 0},
                {R.id.rl_recharge, MineBalanceActivity.class, null, 0}, {R.id.rl_me_address, MineAddressListActivity.class, "whoJump", 1},
                {R.id.tv_shop_total, MineOrderActivity.class, "tab", 0}, {R.id.rl_me_order, MineYcOrderActivity.class, null, 0},
                {R.id.rl_order_all, MineOrderActivity.class, "tab", 0}, {R.id.rl_order_waiting, MineOrderActivity.class, "tab", 1},
                {R.id.rl_order_deliver, MineOrderActivity.class, "tab", 2}, {R.id.rl_order_done, MineOrderActivity.class, "tab", 3},
                {R.id.rl_mine_setting, MineSettingActivity.class, null, 0}, {R.id.rl_bank, MineBankActivity.class, null, 0},
                {R.id.rl_mycollect, CollectActivity.class, null, 0}, {R.id.rl_mine_auction, MineAuctionVueActivity.class, null, 0},
                {R.id.rl_vip, VipActivity.class, null, 0},
        };
        for (Object[] s : screens) {
            click(mine.findViewById((Integer) s[0]));
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against the intent that click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) s[1]).getName(), started.getComponent().getClassName());
            if (s[2] != null) {
                assertEquals(s[3], started.getIntExtra((String) s[2], -1));
            }
        }
        // rl_cj starts no screen and only shows a toast.
        click(mine.findViewById(R.id.rl_cj));
        assertEquals("暂未开放！", ShadowToast.getTextOfLatestToast());

        // Page URLs are built on the test server's base URL; the vue pages tied to the user carry
        // userId=1, while the voucher and apply pages under mall/ carry nothing.
        String vue = server.url() + "vue/";
        String mall = server.url() + "mall/";
        Object[][] pages = {
                {R.id.rl_myfans, vue + "recommend?userId=1"}, {R.id.rl_qb, mall + "voucher"}, {R.id.rl_yqyj, vue + "share?userId=1"},
                {R.id.rl_kfzx, vue + "customerService"}, {R.id.rl_help_feedback, vue + "helpFeedback?userId=1"},
                {R.id.rl_xyysm, vue + "protocolSpecificationList"}, {R.id.rl_apply, mall + "apply"},
        };
        for (Object[] p : pages) {
            click(mine.findViewById((Integer) p[0]));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(VueCommonActivity.class.getName(), started.getComponent().getClassName());
            // The started intent is handed to a real VueCommonActivity so the URL its WebView
            // loads can be read.
            VueCommonActivity page = Robolectric.buildActivity(VueCommonActivity.class, started).setup().get();
            WebView web = page.findViewById(R.id.webView);
            assertEquals(p[1], shadowOf(web).getLastLoadedUrl());
            // onPageFinished is invoked directly to trigger the page-finished handling: pages
            // under mall/ then load a getUserInfo script with token, userId and tradPassword,
            // while vue pages leave the loaded URL unchanged.
            shadowOf(web).getWebViewClient().onPageFinished(web, (String) p[1]);
            String last = shadowOf(web).getLastLoadedUrl();
            if (p[1].toString().startsWith(mall)) {
                assertEquals("javascript:getUserInfo('{\"token\":\"token-1\",\"userId\":\"1\",\"tradPassword\":true}')", last);
            } else {
                assertEquals(p[1], last);
            }
        }
    }
}
