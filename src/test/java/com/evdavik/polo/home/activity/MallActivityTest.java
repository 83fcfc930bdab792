/*
 * Checks the mall screen for a logged-in user. It loads the server's vue/ page; once the
 * page-finished callback is fired by hand, it passes the session as a JSON string to the page's
 * getUserInfo function through a javascript: URL. The test also checks that the Android bridge
 * object is registered and that the back arrow finishes the screen.
 */
package com.evdavik.polo.home.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MallActivityTest extends AppTest {

    /** The mall screen loads the web home page, hands it the session, offers its bridge and goes back. */
    @Test
    public void mallPage() {
        login("1");
        MallActivity activity = Robolectric.buildActivity(MallActivity.class).setup().get();
        assertEquals("商城", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView web = activity.findViewById(R.id.webView_restaurant);
        ShadowWebView page = shadowOf(web);
        assertEquals(server.url() + "vue/", page.getLastLoadedUrl());
        // Robolectric's WebView loads no page, so onPageFinished is called directly on the
        // screen's client to trigger the session hand-off.
        page.getWebViewClient().onPageFinished(web, server.url() + "vue/");
        assertEquals("javascript:getUserInfo('{\"token\":\"token-1\",\"userId\":\"1\"}')", page.getLastLoadedUrl());
        assertNotNull(page.getJavascriptInterface("Android"));
        click(activity.findViewById(R.id.iv_layout_back));
        assertTrue(activity.isFinishing());
    }
}
