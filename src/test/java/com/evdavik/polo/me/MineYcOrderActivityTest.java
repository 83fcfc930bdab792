/*
 * Drives the restaurant-order screen under Robolectric against the test server, checking both what
 * its rows show and what its actions leave in the server's stored orders. Most tests start from
 * ordersOfUser1, which logs in user 1 and waits until the 全部 list has an adapter. On that tab rows
 * stand for orders 7001-7013 newest first, so row n is order 7001+n: row 3 is 7004, row 7 is 7008.
 * Actions go through tapAndWait, which waits for the toast and then for a new adapter, because
 * each successful action reloads the list. Several tests edit a stored order after the list has
 * loaded, so a row still offers an action the server must now refuse.
 */
package com.evdavik.polo.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evdavik.polo.R;
import com.evdavik.polo.activity.LoginActivity;
import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.activity.RestaurantActivity;
import com.evdavik.polo.layout.LoadingLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineYcOrderActivityTest extends OrdersAppTest {

    /** 我的 → 我的订单 opens the five tabs; 全部 lists every order of the user, 预定, 外卖, 预约快餐 and 取消 their own. */
    @Test
    public void fiveTabsFromMineTab() throws Exception {
        // User 1 owns all thirteen seeded orders, which is why the 全部 tab shows 13 rows below.
        login("1");
        // Only the started Intent is taken from the 我的 tab; it is checked and then used to start
        // the screen, so navigation and the screen itself are tested separately.
        Intent intent = fromMainTab(3, R.id.rl_me_order);
        assertEquals(MineYcOrderActivity.class.getName(), intent.getComponent().getClassName());
        final MineYcOrderActivity activity = start(MineYcOrderActivity.class, intent);
        assertEquals("云餐订单", text(activity, R.id.tv_title));
        final RecyclerView all = activity.findViewById(R.id.rv_yu_yue_all);
        // The adapter stays null until the order load has answered, so its presence is the sign
        // that rows can be read; reading earlier would find an empty list.
        waitFor(() -> all.getAdapter() != null);
        assertEquals(13, rowCount(all));
        assertEquals("老北京炸酱面馆", text(row(all, 0), R.id.tv_dish_name));
        assertEquals("实付：42.0", text(row(all, 0), R.id.tv_real_money));
        // Each dish name is followed by "\t\n", the last one included, so two dishes give
        // "炸酱面\t\n打卤面\t\n"; the bill line below is built the same way per dish.
        assertEquals("炸酱面\t\n打卤面\t\n", text(row(all, 0), R.id.tv_food_name));
        assertEquals("未结账\t\n未结账\t\n", text(row(all, 0), R.id.tv_food_bill));

        // Tabs are 0 全部, 1 预定, 2 外卖, 3 预约快餐, 4 取消; each has its own RecyclerView id, and each list
        // gets an adapter only after its tab is selected, so every tab waits again.
        selectTab(activity, 1);
        final RecyclerView reserved = activity.findViewById(R.id.rv_yu_ding);
        waitFor(() -> reserved.getAdapter() != null);
        assertEquals(4, rowCount(reserved));
        assertEquals("预约堂食", text(row(reserved, 0), R.id.tv_diancan));
        selectTab(activity, 2);
        final RecyclerView takeOut = activity.findViewById(R.id.rv_wai_mai);
        waitFor(() -> takeOut.getAdapter() != null);
        assertEquals(4, rowCount(takeOut));
        // Every one of the four take-out rows must be labelled 外卖, not only the first.
        for (int i = 0; i < 4; i++) {
            assertEquals("外卖", text(row(takeOut, i), R.id.tv_diancan));
        }
        selectTab(activity, 3);
        final RecyclerView quick = activity.findViewById(R.id.rv_yu_ding_kuai);
        waitFor(() -> quick.getAdapter() != null);
        assertEquals(2, rowCount(quick));
        assertEquals("线上快餐", text(row(quick, 1), R.id.tv_diancan));
        selectTab(activity, 4);
        final RecyclerView cancelled = activity.findViewById(R.id.rv_cancel);
        waitFor(() -> cancelled.getAdapter() != null);
        assertEquals(1, rowCount(cancelled));
        // Only one seeded order is cancelled, and its state text reads 已取消.
        assertEquals("已取消", text(row(cancelled, 0), R.id.tv_examine));
    }

    /** A load answered with an error code hides the tab's list; the next load, when a comment screen returns, shows it again. */
    @Test
    public void listIsShownAgainAfterAnErrorCode() throws Exception {
        login("1");
        // A body with a non-zero status and a message is what the app treats as an error answer;
        // the test expects it to hide the tab's list rather than show an empty one.
        StandInServer.Route busy = req -> StandInServer.Raw.text("{\"status\":1,\"msg\":\"系统繁忙\"}");
        // The route kept here is put back after each failing load and again in finally, so later
        // loads get the real orders.
        StandInServer.Route orders = server.on("api/app/mysecOrder", busy);
        try {
            MineYcOrderActivity activity = start(MineYcOrderActivity.class, new Intent(context(), MineYcOrderActivity.class));
            // Pairs of tab index and list id; only these three tabs are checked.
            int[][] tabs = {{0, R.id.rv_yu_yue_all}, {2, R.id.rv_wai_mai}, {3, R.id.rv_yu_ding_kuai}};
            for (int[] tab : tabs) {
                // The busy route is set again on every pass, because the end of the previous pass
                // put the real one back.
                server.on("api/app/mysecOrder", busy);
                selectTab(activity, tab[0]);
                RecyclerView list = activity.findViewById(tab[1]);
                waitFor(() -> list.getVisibility() == View.GONE);
                server.on("api/app/mysecOrder", orders);
                // The fragment whose view holds this list is found by comparing the found view
                // with the list itself, and is handed the result it gets when a comment screen
                // returns; that result is what makes it load again.
                for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                    if (page.getView() != null && page.getView().findViewById(tab[1]) == list) {
                        page.onActivityResult(1000, Activity.RESULT_CANCELED, null);
                    }
                }
                // The reload ends when a new adapter arrives, and the list must then be visible
                // again.
                waitFor(() -> list.getAdapter() != null);
                assertEquals(View.VISIBLE, list.getVisibility());
            }
        } finally {
            // In finally so that a failed assertion inside the loop does not leave the busy route
            // installed.
            server.on("api/app/mysecOrder", orders);
        }
    }

    /** The home "+" popup opens the orders (the login screen when logged out); a user with none sees the empty state. */
    @Test
    public void emptyStateFromHomePopup() throws Exception {
        // Before any login the popup leads to the login screen instead of the orders.
        assertEquals(LoginActivity.class.getName(), orderFromPopup().getComponent().getClassName());

        // User 2 has no orders, so the first tab's load comes back empty.
        login("2");
        final MineYcOrderActivity activity = start(MineYcOrderActivity.class, orderFromPopup());
        // The toast is the only direct sign that the empty answer has been handled, so it is
        // waited for before the views are checked.
        waitFor(() -> "尚无新数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.rv_yu_yue_all).getVisibility());
        LoadingLayout empty = activity.findViewById(R.id.loading_layout);
        // The first child of the loading layout is the one that becomes visible for the empty
        // state while the list is gone.
        assertEquals(View.VISIBLE, empty.getChildAt(0).getVisibility());
    }

    /**
     * Builds a fresh main screen, opens its "+" popup, taps the order entry and returns the Intent
     * that tap started without starting it, so callers can check it or start it themselves.
     */
    private static Intent orderFromPopup() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rl_add));
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.ll_order));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The actions and state text each row offers for its order's state: P pay, C cancel, D 出单, Q confirm
     * delivery, X clear unpaid, N order again, E comment.
     */
    @Test
    public void rowStateRules() throws Exception {
        RecyclerView list = ordersOfUser1().findViewById(R.id.rv_yu_yue_all);
        // The order of these ids must match the letters "PCDQXNE" one for one, as each letter is
        // picked by the id's index.
        int[] ids = {R.id.tv_pay_order, R.id.tv_dish_cancel, R.id.tv_cd, R.id.tv_qrsd, R.id.tv_clear_nopay,
                R.id.tv_next_order, R.id.tv_mine_comment};
        List<String> actions = new ArrayList<>();
        List<String> states = new ArrayList<>();
        for (int i = 0; i < rowCount(list); i++) {
            View row = row(list, i);
            String shown = "";
            for (int k = 0; k < ids.length; k++) {
                // A row with only pay and cancel visible gives "PC"; a row with no visible action
                // gives "".
                shown += row.findViewById(ids[k]).getVisibility() == View.VISIBLE ? "PCDQXNE".charAt(k) : "";
            }
            actions.add(shown);
            // The state line is read even when empty, so states the row shows without text appear
            // as "" in the expected list.
            states.add(text(row, R.id.tv_examine));
        }
        // Seed orders 7001-7013, newest first: unpaid; waiting; refused; accepted reservation; table order
        // with an unpaid dish; take-out preparing, on the way, delivered, done; quick meal done and rated;
        // cancelled; accepted quick meal; cashier order done and rated.
        assertEquals(Arrays.asList("PC", "E", "E", "DE", "PXE", "E", "E", "QE", "NE", "N", "N", "DE", "N"), actions);
        assertEquals(Arrays.asList("", "等待商家接单", "商家拒单", "待就餐", "", "备餐中...", "配送中...", "已经确认",
                "配送完成", "", "已取消", "待就餐", ""), states);
    }

    /** Cancel an unpaid order; delete a cancelled one after the confirm dialog (its 取消 keeps it). */
    @Test
    public void cancelAndDelete() throws Exception {
        RecyclerView list = ordersOfUser1().findViewById(R.id.rv_yu_yue_all);
        // Row 0 is 7001, the unpaid order; a successful cancel leaves its stored status at 8, and
        // the reloaded row reads 已取消.
        tapAndWait(list, row(list, 0).findViewById(R.id.tv_dish_cancel), "取消订单操作成功！");
        assertEquals(8, order("7001").get("status").getAsInt());
        assertEquals("已取消", text(row(list, 0), R.id.tv_examine));

        // A long press opens the confirm dialog; its no button only closes it and leaves the order
        // alone.
        row(list, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        row(list, 0).performLongClick();
        // Delete reuses the cancel toast text, and the server keeps the order with a deleted mark
        // rather than removing it.
        tapAndWait(list, ShadowDialog.getLatestDialog().findViewById(R.id.yes), "取消订单操作成功！");
        assertTrue(order("7001").has("deleted"));
    }

    /** 出单 on an accepted reservation, confirm a delivered take-out, clear a table order's unpaid dish. */
    @Test
    public void issueConfirmDeliveryAndClearUnpaid() throws Exception {
        RecyclerView list = ordersOfUser1().findViewById(R.id.rv_yu_yue_all);
        // Row 3 is 7004, the accepted reservation; 出单 sets status 6 and the reloaded row then
        // offers ordering again.
        tapAndWait(list, row(list, 3).findViewById(R.id.tv_cd), "出单操作成功！");
        assertEquals(6, order("7004").get("status").getAsInt());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.tv_next_order).getVisibility());

        // Row 7 is 7008, the delivered take-out; confirming delivery also ends at status 6.
        tapAndWait(list, row(list, 7).findViewById(R.id.tv_qrsd), "确认送达成功！");
        assertEquals(6, order("7008").get("status").getAsInt());

        // Row 4 is 7005, the table order with one unpaid dish; clearing it leaves one of the two
        // dishes and a real total of 32.0.
        tapAndWait(list, row(list, 4).findViewById(R.id.tv_clear_nopay), "已清空！");
        assertEquals(1, order("7005").getAsJsonArray("foodList").size());
        assertEquals(32.0, order("7005").get("realMoney").getAsDouble(), 0);
        assertEquals("宫保鸡丁\t\n", text(row(list, 4), R.id.tv_food_name));
    }

    /** Pay an unpaid order from the balance through the password popup (a wrong password is refused), then pay again for a table order's added dish. */
    @Test
    public void payAndPayAgain() throws Exception {
        RecyclerView list = ordersOfUser1().findViewById(R.id.rv_yu_yue_all);
        // Toasts are reset so a toast from an earlier step cannot satisfy the wait for the
        // password error.
        ShadowToast.reset();
        payFromBalance(row(list, 0), "111111");
        waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password must leave 7001 unpaid at status 0.
        assertEquals(0, order("7001").get("status").getAsInt());

        payFromBalance(row(list, 0), "666666");
        waitFor(() -> order("7001").get("status").getAsInt() == 1);
        // 458.0 is the balance after 7001's 42.0 was paid, so user 1 starts with 500.0.
        assertEquals(458.0, server.store.find("users", "id", "1").get("balance").getAsDouble(), 0);
        final RecyclerView.Adapter before = list.getAdapter();
        // Payment reloads the list, so the old adapter is kept and a different one is waited for
        // before the row is read.
        waitFor(() -> list.getAdapter() != before);
        assertEquals("等待商家接单", text(row(list, 0), R.id.tv_examine));

        // Row 4 (7005) offers pay for its added dish; 440.0 below is 458.0 less that dish's 18.0.
        payFromBalance(row(list, 4), "666666");
        waitFor(() -> order("7005").get("addMoney").getAsDouble() == 0);
        assertEquals(440.0, server.store.find("users", "id", "1").get("balance").getAsDouble(), 0);
        waitFor(() -> text(row(list, 4), R.id.tv_food_bill).equals("已结账\t\n已结账\t\n"));
    }

    /**
     * Taps pay, picks 余额支付 as the first entry of the methods dialog and types the password into
     * the popup. No button is pressed after the text is set; callers only wait for the server's
     * effect, so entering the password is what sends the payment.
     */
    private static void payFromBalance(View row, String password) throws Exception {
        click(row.findViewById(R.id.tv_pay_order));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog methods = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("余额支付", methods.getListView().getAdapter().getItem(0));
        shadowOf(methods).clickOnItem(0);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edt_pwd)).setText(password);
        // Clearing the latest dialog makes the next call's wait see only a dialog opened by its
        // own tap.
        ShadowAlertDialog.reset();
    }

    /** On the 外卖 and 预约快餐 tabs a 支付 tap asks for the pay methods once: one dialog, and the order is paid. */
    @Test
    public void takeOutAndQuickTabsPayWithOneDialog() throws Exception {
        // 7006 and 7002 are put back to unpaid in the store before the screen loads, so their rows
        // come up offering pay.
        for (String id : new String[]{"7006", "7002"}) {
            order(id).addProperty("status", 0);
            order(id).addProperty("payStatus", 0);
        }
        MineYcOrderActivity activity = ordersOfUser1();
        // Triples of tab index, list id and the order expected in that tab's first row.
        int[][] tabs = {{2, R.id.rv_wai_mai, 7006}, {3, R.id.rv_yu_ding_kuai, 7002}};
        for (int[] tab : tabs) {
            selectTab(activity, tab[0]);
            RecyclerView list = activity.findViewById(tab[1]);
            waitFor(() -> list.getAdapter() != null);
            RecyclerView.Adapter before = list.getAdapter();
            payFromBalance(row(list, 0), "666666");
            // Both the stored payment and the reload are awaited before moving to the next tab.
            waitFor(() -> order(String.valueOf(tab[2])).get("status").getAsInt() == 1 && list.getAdapter() != before);
        }
        // payFromBalance answers one methods dialog per tap, so any method dialog still showing
        // here means a tap asked twice.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof AlertDialog && dialog.isShowing());
        }
    }

    /** On the 取消 tab order again opens the restaurant and the header the detail; the detail shows the order's state. */
    @Test
    public void cancelledTabAndDetailStates() throws Exception {
        MineYcOrderActivity activity = ordersOfUser1();
        selectTab(activity, 4);
        RecyclerView list = activity.findViewById(R.id.rv_cancel);
        waitFor(() -> list.getAdapter() != null);
        // Row 0 of the 取消 tab is 7011; ordering again passes its restaurant id, 13, in the Intent.
        click(row(list, 0).findViewById(R.id.tv_next_order));
        assertEquals("13", shadowOf(activity).getNextStartedActivity().getStringExtra("restaurantId"));
        click(row(list, 0).findViewById(R.id.rl_detail));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineDetailOrderActivity.class.getName(), intent.getComponent().getClassName());
        // The detail Intent is reused with yun_can_id swapped, so one screen class is checked for
        // a cancelled, an accepted and a finished order.
        String[][] states = {{"7011", "已取消"}, {"7004", "待就餐"}, {"7010", "已完成"}};
        for (String[] state : states) {
            MineDetailOrderActivity detail = start(MineDetailOrderActivity.class, intent.putExtra("yun_can_id", state[0]));
            // The detail fills in after its own load, so the status text is waited for rather than
            // read at once.
            waitFor(() -> text(detail, R.id.tv_order_status).equals(state[1]));
        }
    }

    /** Order again opens the restaurant; the header opens the order's detail. */
    @Test
    public void orderAgainAndDetail() throws Exception {
        MineYcOrderActivity activity = ordersOfUser1();
        RecyclerView list = activity.findViewById(R.id.rv_yu_yue_all);
        // Row 8 is 7009, a finished take-out from restaurant 14.
        click(row(list, 8).findViewById(R.id.tv_next_order));
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(RestaurantActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("14", again.getStringExtra("restaurantId"));

        // Row 1 is 7002, so its header passes that id to the detail screen.
        click(row(list, 1).findViewById(R.id.rl_detail));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("7002", intent.getStringExtra("yun_can_id"));
        final MineDetailOrderActivity detail = start(MineDetailOrderActivity.class, intent);
        // The order number is the first field waited for; once it appears the status and money
        // lines are read directly.
        waitFor(() -> text(detail, R.id.tv_order_num).equals("YC20240600002"));
        assertEquals("支付成功", text(detail, R.id.tv_order_status));
        assertEquals("28.0", text(detail, R.id.tv_order_money));
    }

    /**
     * The server refuses what the order's state no longer allows (the list was loaded before it changed), and
     * a delete of an order still under way; each refusal is told and changes nothing.
     */
    @Test
    public void refusals() throws Exception {
        RecyclerView list = ordersOfUser1().findViewById(R.id.rv_yu_yue_all);
        // 7001 is marked paid behind the loaded list, so its row still shows cancel but the server
        // must refuse it.
        order("7001").addProperty("status", 1);
        refused(row(list, 0).findViewById(R.id.tv_dish_cancel), "取消订单操作失败！");
        order("7004").addProperty("status", 8);
        refused(row(list, 3).findViewById(R.id.tv_cd), "出单操作失败！");
        // 7008's take-out state is changed so confirming delivery no longer applies to it.
        order("7008").addProperty("takeOutStatus", 3);
        refused(row(list, 7).findViewById(R.id.tv_qrsd), "确认送达失败！");
        // With 7005's second dish marked paid there is no unpaid dish left to clear.
        order("7005").getAsJsonArray("foodList").get(1).getAsJsonObject().addProperty("payStatus", 1);
        refused(row(list, 4).findViewById(R.id.tv_clear_nopay), "清空失败！");
        // Each refused action must leave the stored order as it was set above; 7008's status stays
        // at 2.
        assertEquals(1, order("7001").get("status").getAsInt());
        assertEquals(8, order("7004").get("status").getAsInt());
        assertEquals(2, order("7008").get("status").getAsInt());
        assertEquals(2, order("7005").getAsJsonArray("foodList").size());

        // 7002 is still waiting on the restaurant, so deleting it is refused and no deleted mark
        // appears.
        row(list, 1).performLongClick();
        refused(ShadowDialog.getLatestDialog().findViewById(R.id.yes), "取消订单操作失败！");
        assertFalse(order("7002").has("deleted"));
    }

    /**
     * Unlike tapAndWait it waits only for the toast, since a refusal does not reload the list.
     */
    private static void refused(View action, final String toast) throws Exception {
        ShadowToast.reset();
        click(action);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }
}
