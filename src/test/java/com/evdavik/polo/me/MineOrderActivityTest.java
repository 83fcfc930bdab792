/*
 * Covers the mall-order list screen. For user 1, the all tab and the three status tabs are each
 * filled by the server with their own RecyclerView, and tapping a row opens the goods page in the
 * web activity with the SKU in its URL. For user 2, who has no orders, the screen opens on the tab
 * chosen at the entry point and shows the loading layout's empty image. An expired session leaves
 * the list without an adapter.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.evdavik.polo.R;
import com.evdavik.polo.layout.LoadingLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MineOrderActivityTest extends OrdersAppTest {

    /** 我的 → 全部 opens the mall orders; the four tabs list theirs; a row opens its goods page. */
    @Test
    public void mallOrdersInFourTabs() throws Exception {
        login("1");
        MineOrderActivity activity = start(MineOrderActivity.class, fromMainTab(3, R.id.rl_order_all));
        assertEquals("商城订单", text(activity, R.id.tv_title));
        RecyclerView all = loaded(activity, R.id.rv_mine_all);
        // User 1 has three mall orders in all.
        assertEquals(3, rowCount(all));
        assertEquals("商家名称：优品生活馆", text(row(all, 0), R.id.tv_order_name));
        assertEquals("商品名称：保温杯", text(row(all, 0), R.id.tv_order_type));
        assertEquals("市场价：99.0", text(row(all, 0), R.id.tv_order_price));

        // Each tab loads into its own list, so every list is awaited separately after its tab is
        // selected.
        selectTab(activity, 1);
        RecyclerView waiting = loaded(activity, R.id.rv_logistics);
        assertEquals(1, rowCount(waiting));
        assertEquals("商品名称：保温杯", text(row(waiting, 0), R.id.tv_order_type));
        selectTab(activity, 2);
        assertEquals(2, rowCount(loaded(activity, R.id.rv_waiting)));
        selectTab(activity, 3);
        assertEquals(2, rowCount(loaded(activity, R.id.rv_done)));

        // Row 1 is the order for SKU sku-302, which the goods URL below carries with mark=0.
        click(row(all, 1));
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(VueCommonActivity.class.getName(), goods.getComponent().getClassName());
        WebView page = start(VueCommonActivity.class, goods).findViewById(R.id.webView);
        assertEquals(server.url() + "mall/dealDetail?id=sku-302&mark=0", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * A list only gets its adapter once the server answers, so this waits for that before any row
     * is read.
     */
    private static RecyclerView loaded(MineOrderActivity activity, int listId) throws Exception {
        final RecyclerView list = activity.findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** A user with no mall orders sees the empty image (here from 我的 → 待发货, which opens on 已发货); an expired session lists nothing. */
    @Test
    public void emptyStateAndExpiredSession() throws Exception {
        login("2");
        MineOrderActivity activity = start(MineOrderActivity.class, fromMainTab(3, R.id.rl_order_deliver));
        // Opening from 待发货 selects tab index 2.
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        final View waiting = activity.findViewById(R.id.rv_waiting);
        // An empty result hides the list instead of giving it an empty adapter.
        waitFor(() -> waiting.getVisibility() == View.GONE);
        // The empty image is the first child of the LoadingLayout beside the list in the same
        // parent.
        LoadingLayout empty = ((View) waiting.getParent()).findViewById(R.id.load_layout);
        assertEquals(View.VISIBLE, empty.getChildAt(0).getVisibility());

        login("1");
        // Changing the server's token for user 1 makes the token saved by login no longer match,
        // which is how the session expires.
        server.store.find("users", "id", "1").addProperty("token", "another-session");
        activity = start(MineOrderActivity.class, new Intent(context(), MineOrderActivity.class));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The closed loading dialog shows the reply has come, and the list never got an adapter.
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_mine_all)).getAdapter());
    }
}
