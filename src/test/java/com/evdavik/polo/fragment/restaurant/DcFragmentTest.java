/*
 * Tests the ordering screen RestaurantActivity for restaurant 11 against the test server. The
 * public static helpers open the screen from the home list or in continue-order mode and wait for
 * the first group's two goods rows. They also read texts, tap + on a row and wait for the cart
 * count, and store an open table order. The tests cover the login gate and menu groups, cart
 * changes mirrored in the server's carts table, the floor at zero, and the polling of an order's
 * cart.
 */
package com.evdavik.polo.fragment.restaurant;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.LoginActivity;
import com.evdavik.polo.activity.RestaurantActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DcFragmentTest extends AppTest {

    /** Restaurant 11 (老北京炸酱面馆) as the home list opens it. */
    public static RestaurantActivity open() throws Exception {
        return open(new Intent(context(), RestaurantActivity.class).putExtra("restaurantId", "11")
                .putExtra("rname", "老北京炸酱面馆").putExtra("rlogo", ""));
    }

    /** Restaurant 11 in continue-order mode for an open order, as a table-code scan opens it. */
    public static RestaurantActivity open(String orderId) throws Exception {
        // jumpFrom 1 together with an orderId opens continue-order mode, where the cart belongs to
        // that order.
        return open(new Intent(context(), RestaurantActivity.class).putExtra("restaurantId", "11")
                .putExtra("rname", "").putExtra("rlogo", "").putExtra("jumpFrom", 1).putExtra("orderId", orderId));
    }

    /** The restaurant screen of this intent, once the first group's goods are listed. */
    public static RestaurantActivity open(Intent intent) throws Exception {
        RestaurantActivity activity = Robolectric.buildActivity(RestaurantActivity.class, intent).setup().get();
        // In continue-order mode the main looper is first advanced 1.6 s, so tasks posted within
        // that time at start run before the rows are awaited.
        if (intent.hasExtra("orderId")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        }
        ListView goods = activity.findViewById(R.id.lv_r_good);
        // Two rows is the first group, 招牌面, so open returns only once the goods list is filled.
        waitFor(() -> goods.getChildCount() == 2);
        return activity;
    }

    /** The row of the goods list (group 招牌面: 0 炸酱面 with flavours, 1 打卤面). */
    public static View row(RestaurantActivity activity, int position) {
        // getChildAt indexes visible children, so positions match list positions only while the
        // list is not scrolled.
        return ((ListView) activity.findViewById(R.id.lv_r_good)).getChildAt(position);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The content of the popup shown last. */
    public static View popup() {
        // Reads Robolectric's record of the latest popup window, so once a second popup opens the
        // first is no longer reachable this way.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps + on a row and waits for the cart bar to show the count. */
    public static void add(RestaurantActivity activity, int position, String count) throws Exception {
        click(row(activity, position).findViewById(R.id.rl_add));
        waitFor(() -> text(activity, R.id.tv_count).equals(count));
    }

    /** An open table order of user 1 at restaurant 11, already paid for one 炸酱面. */
    public static String tableOrder() {
        // The line and the order both have payStatus 1 with 22.0 paid, so this 炸酱面 is already
        // settled; continueOrderCartIsPolled expects the screen's count to start at 0 despite it.
        JsonObject food = new JsonObject();
        food.addProperty("foodId", "31");
        food.addProperty("foodName", "炸酱面(微辣)");
        food.addProperty("foodNum", 1);
        food.addProperty("flavorId", "41");
        food.addProperty("foodTotalPrice", 22.0);
        food.addProperty("payStatus", 1);
        JsonArray foods = new JsonArray();
        foods.add(food);
        JsonObject order = new JsonObject();
        order.addProperty("userId", "1");
        order.addProperty("restaurantId", "11");
        order.addProperty("name", "老北京炸酱面馆");
        order.addProperty("logo", "");
        order.addProperty("type", 1);
        order.addProperty("status", 2);
        order.addProperty("examine", 1);
        order.addProperty("takeOutStatus", 0);
        order.addProperty("isEvaluate", 0);
        order.addProperty("payStatus", 1);
        order.addProperty("realMoney", 22.0);
        order.addProperty("createTime", "2024-05-01 12:00:00");
        order.addProperty("orderNum", "202405011200001");
        order.add("foodList", foods);
        // insert returns the stored object with its new id, which callers pass as the orderId
        // extra.
        return server.store.insert("orders", order).get("id").getAsString();
    }

    /** The login gate sends a guest to log in; a user sees the groups and the first group's goods, and picks another. */
    @Test
    public void menuGroupsAndGoodsBehindTheLoginGate() throws Exception {
        // A guest, with no name or logo extras either, is sent to LoginActivity and the screen
        // finishes itself.
        RestaurantActivity guest = Robolectric.buildActivity(RestaurantActivity.class,
                new Intent(context(), RestaurantActivity.class).putExtra("restaurantId", "11")).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());

        login("1");
        RestaurantActivity activity = open();
        ListView groups = activity.findViewById(R.id.lv_class);
        // Three groups; the first shows 炸酱面 with a flavour button and 打卤面 with plain +/−.
        assertEquals(3, groups.getAdapter().getCount());
        assertEquals("炸酱面", text(row(activity, 0), R.id.tv_food_name));
        assertEquals("¥22.0", text(row(activity, 0), R.id.tv_price));
        assertEquals("月销量210", text(row(activity, 0), R.id.tv_yxl));
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.rl_hasflavor).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.rl_noflavor).getVisibility());

        // Picking group 1 reloads the goods: the list shrinks to one row, 拍黄瓜.
        groups.performItemClick(groups.getChildAt(1), 1, 1);
        waitFor(() -> ((ListView) activity.findViewById(R.id.lv_r_good)).getChildCount() == 1
                && text(row(activity, 0), R.id.tv_food_name).equals("拍黄瓜"));
    }

    /** Add, remove, a flavour, the cart popup with its ± and clearing: the bar and the rows follow the server's cart. */
    @Test
    public void cartAddRemoveFlavourPopupAndClear() throws Exception {
        login("1");
        RestaurantActivity activity = open();
        // Two taps on 打卤面 give 2 items for ¥40.00, so ¥20 each; one removal takes both the bar and
        // the row badge back to 1.
        add(activity, 1, "1");
        add(activity, 1, "2");
        assertEquals("¥40.00", text(activity, R.id.tv_money));
        assertEquals("2", text(row(activity, 1), R.id.tv_num_hasadd));
        click(row(activity, 1).findViewById(R.id.rl_sub));
        waitFor(() -> text(activity, R.id.tv_count).equals("1"));
        assertEquals("1", text(row(activity, 1), R.id.tv_num_hasadd));

        // 炸酱面 opens a flavour popup; choosing grid position 1 and adding makes 2 items for ¥42.00,
        // i.e. 20 + 22, and the cart names that line 炸酱面(不辣).
        click(row(activity, 0).findViewById(R.id.rl_hasflavor));
        View flavours = popup();
        assertEquals("¥22.0", text(flavours, R.id.tv_price));
        GridView grid = flavours.findViewById(R.id.gv_flavor);
        grid.performItemClick(null, 1, 1);
        click(flavours.findViewById(R.id.rl_addto_cart));
        waitFor(() -> text(activity, R.id.tv_count).equals("2"));
        assertEquals("¥42.00", text(activity, R.id.tv_money));

        click(activity.findViewById(R.id.rl_cart));
        waitFor(() -> popup().findViewById(R.id.lv_cart) != null);
        View cart = popup();
        ListView lines = cart.findViewById(R.id.lv_cart);
        assertEquals(2, lines.getAdapter().getCount());
        // The adapter builds the flavoured line directly; its + gives 3 items for ¥64.00 (20 + 2 ×
        // 22), and the 炸酱面 row badge shows 2, that line's count.
        View flavoured = lines.getAdapter().getView(1, null, lines);
        assertEquals("炸酱面(不辣)", text(flavoured, R.id.tv_cart_goodname));
        click(flavoured.findViewById(R.id.rl_add));
        waitFor(() -> text(activity, R.id.tv_count).equals("3"));
        assertEquals("¥64.00", text(activity, R.id.tv_money));
        assertEquals("2", text(row(activity, 0), R.id.tv_num_hasadd));

        // rl_del clears everything: the bar reads 0 and ¥0.00, the 打卤面 badge 0, and the server's
        // carts table is empty.
        click(cart.findViewById(R.id.rl_del));
        waitFor(() -> text(activity, R.id.tv_count).equals("0"));
        assertEquals("¥0.00", text(activity, R.id.tv_money));
        assertEquals("0", text(row(activity, 1), R.id.tv_num_hasadd));
        assertTrue(server.store.table("carts").isEmpty());
    }

    /** Checkout needs something in the cart; a count never goes below zero: the app stops at 0, the server refuses a removal the cart no longer has. */
    @Test
    public void cartNeverBelowZero() throws Exception {
        login("1");
        RestaurantActivity activity = open();
        // With an empty cart checkout only toasts and starts nothing, and removing from a row at
        // zero only toasts.
        click(activity.findViewById(R.id.rl_js));
        assertEquals("您还没选东西呢", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(row(activity, 1).findViewById(R.id.rl_sub));
        assertEquals("亲，不能在少了", ShadowToast.getTextOfLatestToast());
        add(activity, 1, "1");

        // The server's cart is emptied behind the screen, so the next removal is refused; the bar
        // still shows 1 afterwards, the app keeping its count when the server refuses.
        server.store.table("carts").clear();
        click(row(activity, 1).findViewById(R.id.rl_sub));
        // The sleep gives the request time to finish off the main thread, and idle() then runs
        // what it posted; nothing is expected to change, so there is no condition to wait for.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(activity, R.id.tv_count));
        assertTrue(server.store.table("carts").isEmpty());
    }

    /** Adding to an open table order works on that order's cart, which the screen polls. */
    @Test
    public void continueOrderCartIsPolled() throws Exception {
        login("1");
        String orderId = tableOrder();
        RestaurantActivity activity = open(orderId);
        // The paid line from tableOrder does not count, so the bar starts at 0.
        waitFor(() -> text(activity, R.id.tv_count).equals("0"));
        add(activity, 1, "1");
        // The new line is stored under the order's id; foodId 32 is the 打卤面 of row 1.
        JsonObject line = server.store.find("carts", "orderId", orderId);
        assertEquals("32", line.get("foodId").getAsString());

        // Changing the stored line and advancing the clock 2 s lets the screen's poll read num 3:
        // count 3 and ¥60.0, i.e. 3 × 20. No cart line has an empty orderId, so nothing went to
        // the plain cart.
        line.addProperty("num", 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> text(activity, R.id.tv_count).equals("3"));
        assertEquals("¥60.0", text(activity, R.id.tv_money));
        assertTrue(server.store.where("carts", "orderId", "").isEmpty());
    }
}
