/*
 * Reaches 我的拍卖 the way the app does: MainActivity's third bottom tab shows the sale WebView, and
 * calling toSaleOrder on its Android JavaScript bridge starts MineAuctionActivity. The test then
 * reads the 全部 page's RecyclerView, checking row order, names and two states, and opens one row's
 * detail screen.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.me.adapter.MyPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineAuctionActivityTest extends OrdersAppTest {

    /** The auction tab's page opens my auctions; 全部 lists its five auctions once each; a row opens the auction detail. */
    @Test
    public void myAuctionsFromAuctionTab() throws Exception {
        login("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(2);
        // Idling the main looper lets the tab switch finish before the WebView's bridge is read.
        shadowOf(Looper.getMainLooper()).idle();
        Object bridge = shadowOf((WebView) main.findViewById(R.id.webView_sale)).getJavascriptInterface("Android");
        // The bridge is reached by reflection because its class is not visible to the test, and
        // setAccessible lets invoke work on a non-public class.
        java.lang.reflect.Method toSaleOrder = bridge.getClass().getMethod("toSaleOrder");
        toSaleOrder.setAccessible(true);
        toSaleOrder.invoke(bridge);
        MineAuctionActivity activity = start(MineAuctionActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("我的拍卖", text(activity, R.id.tv_title));

        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Page 0 of the pager adapter is the 全部 list, read through its fragment's view.
        RecyclerView all = ((MyPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_mine_all);
        assertEquals(5, rowCount(all));
        String[] names = {"商品名称 保时捷", "商品名称 宝马", "商品名称 大众", "商品名称 大众", "商品名称 大众"};
        // Rows must come in exactly this order, and the last three share the name 大众.
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], text(row(all, i), R.id.tv_order_name));
        }
        assertEquals("拍卖进行中...", text(row(all, 1), R.id.tv_business_state));
        assertEquals("等待商家发货", text(row(all, 4), R.id.tv_business_state));

        click(row(all, 2));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("拍卖订单详情", text(start(MineAuctionOrderDetailActivity.class, detail), R.id.tv_title));
    }
}
