/*
 * Tests the 拍卖 tab's WebView in MainActivity as user 2: the page loads Mall_Sale + "auctions" and
 * gets the user's getUserInfo script once finished. Its "Android" bridge, called through
 * RestaurantFragmentTest.call, starts MineAuctionActivity and AccountSafeActivity.
 */
package com.evdavik.polo.fragment;

import android.content.Intent;
import android.webkit.WebView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.SplashActivityTest;
import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.me.AccountSafeActivity;
import com.evdavik.polo.me.MineAuctionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SaleFragmentTest extends AppTest {

    /**
     * The auction tab loads its page, which gets the session when it has finished, and its bridge opens
     * my auctions and the trade-password screen.
     */
    @Test
    public void auctionPageGetsTheUserAndItsBridgeOpensScreens() throws Exception {
        login("2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SplashActivityTest.tab(main, "拍卖");
        WebView web = main.findViewById(R.id.webView_sale);
        ShadowWebView page = shadowOf(web);
        assertEquals(HttpConfig.Mall_Sale + "auctions", page.getLastLoadedUrl());

        // The page is finished on its own URL, so the getUserInfo script becomes the last loaded
        // URL; tradPassword is false for user 2.
        page.getWebViewClient().onPageFinished(web, HttpConfig.Mall_Sale + "auctions");
        assertEquals("javascript:getUserInfo('{\"token\":\"token-2\",\"userId\":\"2\",\"tradPassword\":false}')",
                page.getLastLoadedUrl());

        Object bridge = page.getJavascriptInterface("Android");
        RestaurantFragmentTest.call(bridge, "toSaleOrder");
        assertEquals(MineAuctionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        RestaurantFragmentTest.call(bridge, "toSetTradePwd");
        Intent set = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountSafeActivity.class.getName(), set.getComponent().getClassName());
        // from=1 is the same extra the mall tab's trade-password call sends.
        assertEquals(1, set.getIntExtra("from", 0));
    }
}
