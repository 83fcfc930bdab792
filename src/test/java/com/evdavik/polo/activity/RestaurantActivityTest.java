/*
 * Opens the restaurant screen for restaurant 11 as user 1 at a fixed location and checks its three
 * tabs. The ordering tab shows first, and the merchant and review tabs each load a web page whose
 * URL carries the restaurant id, the location and the user id. The share dialog sends the
 * restaurant link through the system chooser. Tab changes run through the main looper, so the
 * tests idle it before reading a fragment's view.
 */
package com.evdavik.polo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.utils.ConfigRH;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RestaurantActivityTest extends AppTest {

    private RestaurantActivity open() {
        login("1");
        // The location is set before the activity is built, because lat and lang become the
        // latitude and longitude parameters of the tab pages' URLs.
        ConfigRH.lat = "39.9087";
        ConfigRH.lang = "116.3975";
        // The restaurant id, name and logo all come from extras here; the "order again" case in
        // XdActivityTest passes the id alone.
        Intent intent = new Intent(context(), RestaurantActivity.class).putExtra("restaurantId", "11")
                .putExtra("rname", "老北京炸酱面馆").putExtra("rlogo", "");
        return Robolectric.buildActivity(RestaurantActivity.class, intent).setup().get();
    }

    /** Three tabs, 点餐 shown first; share hands the restaurant link to the share sheet. */
    @Test
    public void tabsAndShare() {
        RestaurantActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("点餐", tabs.getTabAt(0).getText().toString());
        assertEquals("评价", tabs.getTabAt(2).getText().toString());
        // dcFragment, the ordering tab, is the one shown after setup.
        assertTrue(activity.dcFragment.isVisible());

        click(activity.findViewById(R.id.iv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // The WeChat icon sends a chooser intent that wraps the share text intent; the text ends
        // with the restaurant link.
        click(share.findViewById(R.id.iv_share_weixin));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://www.baidu.com"));
        // The success toast is shown as soon as the chooser is started.
        assertEquals("分享成功了!", ShadowToast.getTextOfLatestToast());
    }

    /** The 商家 tab loads the merchant page, whose call button dials the shop; 评价 loads the reviews page. */
    @Test
    public void merchantAndReviewPages() throws Exception {
        RestaurantActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // Selecting a tab only queues the fragment change; idling the main looper runs it, so that
        // sjFragment has a view to search.
        shadowOf(Looper.getMainLooper()).idle();
        WebView seller = activity.sjFragment.getView().findViewById(R.id.web_view);
        // Worked example: resId=11 from the extra, longitude 116.3975 from ConfigRH.lang, latitude
        // 39.9087 from ConfigRH.lat, and userId=1 from the login.
        assertEquals(HttpConfig.BASE_VUE + "seller?resId=11&longitude=116.3975&latitude=39.9087&userId=1",
                shadowOf(seller).getLastLoadedUrl());
        Object bridge = ((ShadowWebView) shadowOf(seller)).getJavascriptInterface("Android");
        // callPhone takes the number as a String; setAccessible lets reflection call it even when
        // the bridge class is not public.
        Method call = bridge.getClass().getMethod("callPhone", String.class);
        call.setAccessible(true);
        call.invoke(bridge, "01065123456");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065123456", dial.getDataString());
        assertTrue(activity.sjFragment.isVisible());

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        WebView reviews = activity.pjFragment.getView().findViewById(R.id.webViewpj);
        assertEquals(HttpConfig.BASE_VUE + "businessReview?resId=11&longitude=116.3975&latitude=39.9087&userId=1",
                shadowOf(reviews).getLastLoadedUrl());
        // Switching to the review tab hides the merchant fragment rather than leaving both
        // visible.
        assertTrue(!activity.sjFragment.isVisible() && activity.pjFragment.isVisible());
    }
}
