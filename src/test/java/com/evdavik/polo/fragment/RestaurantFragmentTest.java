/*
 * Tests the 商城 tab's WebView in MainActivity. Logged in as user 2, it opens the tab, checks the
 * loaded URL and drives the WebView client by hand. It then calls the JS interface registered as
 * "Android" by reflection through call, checking the intent each method starts. SaleFragmentTest
 * reuses call for the auction tab.
 */
package com.evdavik.polo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.SplashActivityTest;
import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.me.AccountSafeActivity;
import com.evdavik.polo.me.MineBalanceActivity;
import com.evdavik.polo.me.MineOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RestaurantFragmentTest extends AppTest {

    /**
     * The mall tab loads its page, hands the session to each page of the mall's host, and the page's
     * bridge opens the app's screens; wxPay goes to the WeChat SDK, which finds no WeChat here (unpaid).
     */
    @Test
    public void mallPageGetsTheUserAndItsBridgeOpensScreens() throws Exception {
        // User 2's injected JSON carries tradPassword false, unlike user 1's true in
        // MineFragmentTest.
        login("2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SplashActivityTest.tab(main, "商城");
        WebView web = main.findViewById(R.id.webView_restaurant);
        ShadowWebView page = shadowOf(web);
        assertEquals(HttpConfig.Mall_Sale, page.getLastLoadedUrl());

        // A finished page on another host loads nothing, so the last URL stays Mall_Sale; a page
        // under Mall_Sale gets the getUserInfo script.
        page.getWebViewClient().onPageFinished(web, "https://example.org/");
        assertEquals(HttpConfig.Mall_Sale, page.getLastLoadedUrl());
        page.getWebViewClient().onPageFinished(web, HttpConfig.Mall_Sale + "goods?id=1");
        assertEquals("javascript:getUserInfo('{\"token\":\"token-2\",\"userId\":\"2\",\"tradPassword\":false}')",
                page.getLastLoadedUrl());

        Object bridge = page.getJavascriptInterface("Android");
        call(bridge, "toMallOrder");
        assertEquals(MineOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        call(bridge, "toWithdrawal");
        assertEquals(MineBalanceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // toSetTradePwd opens AccountSafeActivity with from=1; answering it with RESULT_OK and
        // ok=1 makes the page run modifyTransactionPassword.
        call(bridge, "toSetTradePwd");
        Intent set = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountSafeActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(1, set.getIntExtra("from", 0));
        shadowOf(main).receiveResult(set, Activity.RESULT_OK, new Intent().putExtra("ok", 1));
        assertEquals("javascript:modifyTransactionPassword()", page.getLastLoadedUrl());

        // Empties the started-activity queue so that the null check after wxPay sees only what
        // wxPay itself started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the location permission request of MainActivity's start
        }
        // wxPay starts no activity; that the call reached the payment SDK is shown by its "sendReq
        // failed" log under the SDK's tag.
        call(bridge, "wxPay", "pages/pay/pay?orderNum=1");
        assertNull(shadowOf(main).getNextStartedActivity());
        boolean refused = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            refused |= item.msg.startsWith("sendReq failed");
        }
        assertTrue(refused);
    }

    /** Calls a method of a page's JS bridge, as the page does. */
    static void call(Object bridge, String name, String... args) throws Exception {
        // Every public method of that name is invoked, inherited ones and overloads included, with
        // the strings as arguments; a name with no match does nothing, so a wrong name fails only
        // through the next assertion. setAccessible lets the call through when the bridge's class
        // itself is not public.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                m.invoke(bridge, (Object[]) args);
            }
        }
    }
}
