/*
 * Tests the favourites screen. For user 1, the grid first lists three goods favourites, and a
 * click opens the shared web page on the goods detail URL. The second tab lists two shop
 * favourites with their price hidden, and a click starts the restaurant screen with the shop's id
 * and name as extras. For user 2, who has no favourites, the empty-state layout shows and the grid
 * is gone.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.RestaurantActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CollectActivityTest extends AppTest {

    /**
     * Renders one cell through the adapter and returns its text, or an empty string when the view
     * is not VISIBLE, so hidden fields compare as empty.
     */
    private static String text(GridView grid, int item, int view) {
        TextView text = grid.getAdapter().getView(item, null, grid).findViewById(view);
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : "";
    }

    /** Goods favourites open the goods page, shop favourites the restaurant. */
    @Test
    public void favourites() throws Exception {
        login("1");
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        final GridView grid = activity.findViewById(R.id.gv_collect);
        // The adapter is set only once the reply arrives, so it is checked for null before its
        // count is read.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        assertEquals("炸酱面", text(grid, 0, R.id.tv_collect_name));
        assertEquals("￥58.0", text(grid, 2, R.id.tv_collect_price));
        grid.performItemClick(null, 0, 0);
        Intent goods = shadowOf(activity).getNextStartedActivity();
        VueCommonActivity page = Robolectric.buildActivity(VueCommonActivity.class, goods).setup().get();
        // The goods page URL is the server base plus the deal detail path, with the goods id and
        // mark=0.
        assertEquals(server.url() + "mall/dealDetail?id=31&mark=0", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        TabLayout tabs = activity.findViewById(R.id.c_tabLayout);
        tabs.getTabAt(1).select();
        // The same grid is refilled for the shop tab; waiting on its count keeps the goods rows
        // from being read by mistake.
        waitFor(() -> grid.getAdapter().getCount() == 2);
        assertEquals("上海本帮菜", text(grid, 1, R.id.tv_collect_name));
        assertEquals("", text(grid, 1, R.id.tv_collect_price));
        grid.performItemClick(null, 1, 1);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(RestaurantActivity.class.getName(), shop.getComponent().getClassName());
        // The shop id travels as a String extra.
        assertEquals("14", shop.getStringExtra("restaurantId"));
        assertEquals("上海本帮菜", shop.getStringExtra("rname"));
    }

    /** A user with no favourites sees the empty state instead of the grid. */
    @Test
    public void empty() throws Exception {
        login("2");
        final CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // The empty state is the loading layout becoming visible, so the test waits for that.
        waitFor(() -> activity.findViewById(R.id.loading_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.gv_collect).getVisibility());
    }
}
