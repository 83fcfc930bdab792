/*
 * Checks MineAuctionVueActivity's WebView in three steps. It loads the server's mall/auctionList,
 * and it pushes the logged-in user's info through a javascript: URL only after a page under the
 * server finishes loading. Calling back on its Android bridge finishes the activity.
 */
package com.evdavik.polo.me;

import android.webkit.WebView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineAuctionVueActivityTest extends AppTest {

    /** The auction list page loads; mall pages get the user info, other sites none; the page's back closes it. */
    @Test
    public void auctionPage() throws Exception {
        login("1");
        MineAuctionVueActivity activity = Robolectric.buildActivity(MineAuctionVueActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(web);
        assertEquals(server.url() + "mall/auctionList", page.getLastLoadedUrl());
        // A finished page on another host leaves the last loaded URL unchanged, so no user info is
        // sent there.
        page.getWebViewClient().onPageFinished(web, "http://elsewhere.example/");
        assertEquals(server.url() + "mall/auctionList", page.getLastLoadedUrl());
        page.getWebViewClient().onPageFinished(web, server.url() + "mall/auctionList");
        // The JSON carries token-1, userId 1 and tradPassword true, the values for the user logged
        // in as 1.
        assertEquals("javascript:getUserInfo('{\"token\":\"token-1\",\"userId\":\"1\",\"tradPassword\":true}')", page.getLastLoadedUrl());

        Object bridge = page.getJavascriptInterface("Android");
        Method back = bridge.getClass().getMethod("back");
        back.setAccessible(true);
        // back is called by reflection on the bridge object, as the page's script would call it.
        back.invoke(bridge);
        assertTrue(activity.isFinishing());
    }
}
