/*
 * Shared steps of the order-list tests: opening a screen from the 我的 tab, reading list rows, the seed orders.
 */
package com.evdavik.polo.me;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public abstract class OrdersAppTest extends AppTest {

    /** The restaurant-order screen of user 1 on its first tab, once the rows have come. */
    protected static MineYcOrderActivity ordersOfUser1() throws Exception {
        login("1");
        MineYcOrderActivity activity = start(MineYcOrderActivity.class, new Intent(context(), MineYcOrderActivity.class));
        final RecyclerView list = activity.findViewById(R.id.rv_yu_yue_all);
        waitFor(() -> list.getAdapter() != null);
        return activity;
    }

    protected static void selectTab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a view of a row, waits for the toast it ends in and for the list to be reloaded. */
    protected static void tapAndWait(final RecyclerView list, View view, final String toast) throws Exception {
        final RecyclerView.Adapter before = list.getAdapter();
        ShadowToast.reset();
        click(view);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> list.getAdapter() != before);
    }

    protected static JsonObject order(String id) {
        return server.store.find("orders", "id", id);
    }
}
