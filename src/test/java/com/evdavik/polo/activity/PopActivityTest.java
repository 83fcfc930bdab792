/*
 * Checks, under Robolectric, that the sale web screen loads the mall sale address and pushes user
 * 1's session into the page once the page reports it has loaded. It also checks that the page's
 * script bridge opens the mall order list, and opens the account safety screen for a result.
 */
package com.evdavik.polo.activity;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.me.AccountSafeActivity;
import com.evdavik.polo.me.MineOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PopActivityTest extends AppTest {

    /** The sale page gets the session when it has loaded; its bridges open mall orders and the trade password. */
    @Test
    public void pageGetsTheSessionAndItsBridgesOpenScreens() throws Exception {
        // The login must come before the activity is built, because the session string expected
        // below is user 1's: userId "1" with token "token-1".
        login("1");
        PopActivity pop = Robolectric.buildActivity(PopActivity.class).setup().get();
        WebView web = pop.findViewById(R.id.webView_restaurant);
        assertEquals(HttpConfig.Mall_Sale, shadowOf(web).getLastLoadedUrl());
        // The shadow WebView never finishes a load on its own, so the client's onPageFinished is
        // called by hand; only after it does the getUserInfo call become the last loaded URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, HttpConfig.Mall_Sale);
        // The session is JSON passed as an escaped string argument: token "token-1", userId "1"
        // and tradPassword true become getUserInfo("{\"token\":...}").
        assertEquals("javascript:getUserInfo(\"{\\\"token\\\":\\\"token-1\\\",\\\"userId\\\":\\\"1\\\",\\\"tradPassword\\\":true}\")",
                shadowOf(web).getLastLoadedUrl());

        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        call(bridge, "toMallOrder");
        assertEquals(MineOrderActivity.class.getName(), shadowOf(pop).getNextStartedActivity().getComponent().getClassName());
        call(bridge, "toSetTradePwd");
        ShadowActivity.IntentForResult pwd = shadowOf(pop).getNextStartedActivityForResult();
        assertEquals(AccountSafeActivity.class.getName(), pwd.intent.getComponent().getClassName());
        // The trade password screen is started for a result with request code 5000 and the extra
        // from=1.
        assertEquals(5000, pwd.requestCode);
        assertEquals(1, pwd.intent.getIntExtra("from", 0));
    }

    /** A call from the page's script to the bridge. */
    private static void call(Object bridge, String name) throws Exception {
        // getMethod finds public methods only; the annotation check matters because a WebView
        // exposes to script only methods that carry JavascriptInterface.
        Method method = bridge.getClass().getMethod(name);
        assertTrue(method.isAnnotationPresent(JavascriptInterface.class));
        // Lets reflection invoke the method even when the bridge's own class is not public.
        method.setAccessible(true);
        method.invoke(bridge);
    }
}
