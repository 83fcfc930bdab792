/*
 * Tests the checkout screen, from a filled cart to the order and the balance kept in server.store.
 * The public static helpers are shared with other tests. checkout adds goods rows through
 * DcFragmentTest.add, taps the cart's checkout and builds the started activity, keeping its
 * controller so that tests can pause and resume it. pick taps a row in the last popup, and
 * submitAndPay enters the trade password. The tests cover totals with fee, coupon and voucher, the
 * pay method, a wrong password, WeChat payments left unpaid or cancelled, and a cart emptied
 * meanwhile.
 */
package com.evdavik.polo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.me.MineAddressListActivity;
import com.evdavik.polo.me.MineYcOrderActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.evdavik.polo.fragment.restaurant.DcFragmentTest.add;
import static com.evdavik.polo.fragment.restaurant.DcFragmentTest.open;
import static com.evdavik.polo.fragment.restaurant.DcFragmentTest.popup;
import static com.evdavik.polo.fragment.restaurant.DcFragmentTest.tableOrder;
import static com.evdavik.polo.fragment.restaurant.DcFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class XdActivityTest extends AppTest {
    /**
     * Set by each checkout call to the controller of the checkout it built. It is static, so pause
     * and resume act on the screen from the latest checkout.
     */
    private static ActivityController<XdActivity> controller;

    /** Fills the cart on the restaurant screen (+ on these goods rows) and goes to checkout, once it has loaded. */
    public static XdActivity checkout(RestaurantActivity restaurant, int... rows) throws Exception {
        // The third argument is the running position i + 1 as text: for rows 1, 1 it is "1" and
        // then "2".
        for (int i = 0; i < rows.length; i++) {
            add(restaurant, rows[i], String.valueOf(i + 1));
        }
        click(restaurant.findViewById(R.id.rl_js));
        // The checkout is built from the intent the restaurant screen started, so it gets the same
        // extras the real screen would.
        controller = Robolectric.buildActivity(XdActivity.class, shadowOf(restaurant).getNextStartedActivity()).setup();
        XdActivity activity = controller.get();
        // The checkout fills in through several server replies. The wait covers the pay methods,
        // the coupon hint, the voucher label no longer reading 抵用金, and the shop name, so every
        // test starts from a fully loaded screen.
        waitFor(() -> activity.payMethodBackBeanList != null && activity.tv_yhqts.getText().length() > 0
                && !activity.tv11.getText().toString().equals("抵用金") && activity.tv_shopname.getText().length() > 0);
        return activity;
    }

    /** Taps a row of the list in the popup shown last. */
    public static void pick(int listId, int position) {
        ListView list = popup().findViewById(listId);
        // performItemClick needs a row view; the adapter's getView with no convertView supplies
        // one, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Submits and enters the trade password in the password sheet; the sheet's closing leaves for the order list at
     * once, so this also waits for the payment's reply (its toast).
     */
    public static Intent submitAndPay(XdActivity activity, String password) throws Exception {
        // rl_tjdd submits the order; the password sheet only appears after the server's reply,
        // hence the wait on popupwindowPwdR.
        click(activity.rl_tjdd);
        waitFor(() -> activity.popupwindowPwdR != null);
        // The toast count is taken before typing, because setting the text alone sends the payment
        // (nothing is tapped after it). The wait therefore needs a toast newer than this count as
        // well as the finish.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) popup().findViewById(R.id.edt_pwd)).setText(password);
        waitFor(() -> activity.isFinishing() && ShadowToast.shownToastCount() > toasts);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The newest order (the seed data holds the order lists' orders before it). */
    private static JsonObject order() {
        List<JsonObject> orders = server.store.table("orders");
        // Taking the last row as the newest order relies on the store appending new orders at the
        // end.
        return orders.get(orders.size() - 1);
    }

    private static void address() {
        JsonObject a = new JsonObject();
        // User 1's delivery address near the restaurant; the delivery fee the server computes from
        // it comes out at ¥6.00 in the tests below.
        for (String[] f : new String[][]{{"userId", "1"}, {"addressee", "张伟"}, {"phone", "13800138000"}, {"address", "北京市东城区"},
                {"detailed", "和平里1号"}, {"addresslat", "39.94"}, {"addresslng", "116.401"}}) {
            a.addProperty(f[0], f[1]);
        }
        a.addProperty("sex", 1);
        a.addProperty("isDefault", 1);
        // insert, unlike table(...).add, gives the row the id that later tests read back from the
        // addresses table.
        server.store.insert("addresses", a);
    }

    /**
     * Collects every NumberPicker under the view, depth first in child order, so the list index
     * follows the layout order.
     */
    private static List<NumberPicker> pickers(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * The checkout shows the cart and the shop; delivery takes an address from the address list and its fee;
     * a time later than now; the remark round trip; the voucher capped by the subtotal; a pay method.
     */
    @Test
    public void checkoutDetails() throws Exception {
        login("1");
        // With an allowance of 100, the voucher cap in this test comes from the subtotal, not from
        // the allowance.
        server.store.find("users", "id", "1").addProperty("allowance", 100.0);
        address();
        // One of goods row 1, 打卤面 at ¥20.00, so the subtotal is ¥20.00.
        XdActivity activity = checkout(open(), 1);
        assertEquals("老北京炸酱面馆", activity.tv_shopname.getText().toString());
        View item = activity.ll_common.getChildAt(0);
        assertEquals("打卤面", text(item, R.id.tv_tjdd_name));
        assertEquals("1", text(item, R.id.tv_tjdd_num));
        assertEquals("¥20.00", text(item, R.id.tv_tjdd_price));
        assertEquals("¥20.00", activity.tv_xj.getText().toString());
        // The radio group holds four dining types; the one with id 4 is delivery, whose label ends
        // with a space.
        assertEquals(4, activity.rg.getChildCount());
        assertEquals("外卖 ", ((TextView) activity.rg.findViewById(4)).getText().toString());

        click(activity.rg.findViewById(4));
        // Only the delivery type shows the address row.
        assertEquals(View.VISIBLE, activity.rl_address.getVisibility());
        click(activity.rl_address);
        Intent toList = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineAddressListActivity.class.getName(), toList.getComponent().getClassName());
        MineAddressListActivity list = Robolectric.buildActivity(MineAddressListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        waitFor(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        // receiveResult hands the list's result back to the checkout, standing in for the round
        // trip between activities.
        shadowOf(activity).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Worked total: subtotal 20 plus fee 6 gives 合计¥26.00 once the fee reply arrives.
        waitFor(() -> activity.tv_psf.getText().toString().equals("¥6.00"));
        assertEquals("北京市东城区和平里1号", activity.tv_shdz.getText().toString());
        assertEquals("张伟", activity.edt_ch.getText().toString());
        assertEquals("合计¥26.00", activity.tv_hj.getText().toString());

        click(activity.rl_sj);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = pickers(picker.getWindow().getDecorView(), new ArrayList<NumberPicker>());
        assertEquals(3, columns.size());
        // Confirming the picker unchanged gives a time that is not later than now, so it is
        // refused.
        click(findText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("时间不得早于现在", ShadowToast.getTextOfLatestToast());
        click(activity.rl_sj);
        picker = ShadowDialog.getLatestDialog();
        columns = pickers(picker.getWindow().getDecorView(), new ArrayList<NumberPicker>());
        // Columns 1 and 2 give the time shown as 23:59. The guard below skips the check during
        // 23:59 itself, when that time is no later than now.
        columns.get(1).setValue(23);
        columns.get(2).setValue(59);
        Calendar now = Calendar.getInstance();
        click(findText(picker.getWindow().getDecorView(), "确定"));
        if (now.get(Calendar.HOUR_OF_DAY) < 23 || now.get(Calendar.MINUTE) < 59) {
            assertTrue(activity.tv_sj.getText().toString().startsWith("23:59:"));
        }

        click(activity.findViewById(R.id.rl_bz));
        Intent toRemark = shadowOf(activity).getNextStartedActivity();
        RemarkActivity remark = Robolectric.buildActivity(RemarkActivity.class, toRemark).setup().get();
        click(remark.findViewById(R.id.rl_remark_one));
        click(remark.findViewById(R.id.rl_remark_two));
        click(remark.findViewById(R.id.rl_remark_three));
        click(remark.findViewById(R.id.rl_sure));
        shadowOf(activity).receiveResult(toRemark, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        // The label shows a shorter text than the bz field, which holds the full joined remark.
        assertEquals("少放盐，不吃葱", activity.tv_bz.getText().toString());
        assertEquals("少放盐，不吃葱，加醋", activity.bz);

        click(activity.findViewById(R.id.rb_dyj_use));
        // A voucher above the cap is cleared: 21 exceeds the subtotal of 20, so the field empties
        // and its hint reads <20.0. Then 8 is accepted, giving 20 + 6 − 8 = 18.
        activity.edt_num_dyj.setText("21");
        assertEquals("", activity.edt_num_dyj.getText().toString());
        assertEquals("<20.0", activity.edt_num_dyj.getHint().toString());
        activity.edt_num_dyj.setText("8");
        assertEquals("合计¥18.00", activity.tv_hj.getText().toString());

        click(activity.findViewById(R.id.rl_zffs));
        // The first pay method row is balance payment (余额支付), which sets payMethod to 1.
        pick(R.id.lv_zffs, 0);
        assertEquals("余额支付", activity.tv_zffs.getText().toString());
        assertEquals(1, activity.payMethod);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Total = subtotal − coupon + delivery fee − voucher: the coupon picked is the one the popup lists, the
     * voucher is capped by the balance; paying with the trade password charges that total from the balance.
     */
    @Test
    public void totalsWithFeeCouponAndVoucherArePaidWithTheTradePassword() throws Exception {
        login("1");
        address();
        // Saving the address id under latestaddressId lets delivery pick up this address without
        // the address list round trip.
        prefs().putString("latestaddressId", server.store.table("addresses").get(0).get("id").getAsString());
        // Goods row 1 added twice gives a subtotal of 40; user 1 holds two coupons.
        XdActivity activity = checkout(open(), 1, 1);
        assertEquals("2张优惠券", activity.tv_yhqts.getText().toString());
        click(activity.rg.findViewById(4));
        waitFor(() -> activity.tv_psf.getText().toString().equals("¥6.00"));

        click(activity.rl_yhq);
        ListView coupons = popup().findViewById(R.id.lv_yhq);
        // Only one of the two coupons is listed for this cart; picking it applies 满30.0减5.0.
        assertEquals(1, coupons.getAdapter().getCount());
        pick(R.id.lv_yhq, 0);
        assertEquals("您选择了:满30.0减5.0", activity.tv_yhqts.getText().toString());

        click(activity.findViewById(R.id.rb_dyj_use));
        // 25 is refused as above user 1's allowance; 10 is accepted. Worked total: 40 − 5 + 6 − 10
        // = 31.
        activity.edt_num_dyj.setText("25");
        assertEquals("", activity.edt_num_dyj.getText().toString());
        activity.edt_num_dyj.setText("10");
        assertEquals("合计¥31.00", activity.tv_hj.getText().toString());

        click(activity.findViewById(R.id.rl_zffs));
        pick(R.id.lv_zffs, 0);
        // The payment goes through with user 1's trade password and then leaves for the order
        // list.
        Intent next = submitAndPay(activity, "666666");
        assertEquals(MineYcOrderActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = order();
        // What is charged is the shown total of 31.
        assertEquals(31.0, order.get("realMoney").getAsDouble(), 0);
        // The order's type is 4, the same as the delivery radio id.
        assertEquals(4, order.get("type").getAsInt());
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(1, order.get("payStatus").getAsInt());
        // Every food in the order is marked paid as well as the order itself.
        for (JsonElement food : order.getAsJsonArray("foodList")) {
            assertEquals(1, food.getAsJsonObject().get("payStatus").getAsInt());
        }
        JsonObject user = server.store.find("users", "id", "1");
        // The balance goes from 500 to 469, and 10 is taken from the allowance.
        assertEquals(469.0, user.get("balance").getAsDouble(), 0);
        assertEquals(10.0, user.get("allowance").getAsDouble(), 0);
        // Coupon 51 is marked used, and the server's carts are emptied by the order.
        assertTrue(server.store.find("coupons", "id", "51").has("used"));
        assertTrue(server.store.table("carts").isEmpty());
    }

    /** The delivery fee leaves the total, and what is charged, when the dining type changes away from delivery. */
    @Test
    public void deliveryFeeLeavesWithTheDeliveryType() throws Exception {
        login("1");
        address();
        prefs().putString("latestaddressId", server.store.table("addresses").get(0).get("id").getAsString());
        XdActivity activity = checkout(open(), 1, 1);
        click(activity.rg.findViewById(4));
        waitFor(() -> activity.tv_psf.getText().toString().equals("¥6.00"));
        // Switching to type 1 after the fee arrived drops the fee. With no coupon picked and a
        // voucher of 5, the total is 40 − 5 = 35, and the balance goes from 500 to 465.
        click(activity.rg.findViewById(1));
        click(activity.findViewById(R.id.rb_dyj_use));
        activity.edt_num_dyj.setText("5");
        assertEquals("合计¥35.00", activity.tv_hj.getText().toString());
        click(activity.findViewById(R.id.rl_zffs));
        pick(R.id.lv_zffs, 0);
        submitAndPay(activity, "666666");
        assertEquals(35.0, order().get("realMoney").getAsDouble(), 0);
        assertEquals(465.0, server.store.find("users", "id", "1").get("balance").getAsDouble(), 0);
    }

    /** A wrong trade password is refused: the order stays unpaid and the balance untouched. */
    @Test
    public void wrongTradePasswordIsRefused() throws Exception {
        login("1");
        XdActivity activity = checkout(open(), 1);
        click(activity.rg.findViewById(1));
        click(activity.findViewById(R.id.rl_zffs));
        pick(R.id.lv_zffs, 0);
        // 123456 is not user 1's trade password, so the order stays at status 0 and the balance at
        // 500.
        submitAndPay(activity, "123456");
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order().get("status").getAsInt());
        assertEquals(500.0, server.store.find("users", "id", "1").get("balance").getAsDouble(), 0);
    }

    /**
     * Checkout of a restaurant opened with its id alone (an order list's "order again") fetches its name;
     * WeChat (the default method) leaves the order unpaid, and coming back goes to the order list.
     */
    @Test
    public void wechatLeavesTheOrderUnpaid() throws Exception {
        login("1");
        // The intent carries only the restaurant id, so the shop name shown at checkout has to be
        // fetched from the server.
        XdActivity activity = checkout(open(new Intent(context(), RestaurantActivity.class).putExtra("restaurantId", "11")), 1);
        assertEquals("老北京炸酱面馆", activity.tv_shopname.getText().toString());
        click(activity.rg.findViewById(1));
        // No pay method is picked, so the default WeChat is used: the order is created and marked
        // wxPending, not paid.
        click(activity.rl_tjdd);
        waitFor(() -> order().has("wxPending"));
        // Pausing and resuming stands in for coming back from WeChat; on resume the screen leaves
        // for the order list.
        controller.pause().resume();
        assertEquals(MineYcOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, order().get("status").getAsInt());
        assertEquals(0, order().get("payStatus").getAsInt());
    }

    /** WeChat for foods added to an open table order: on coming back the pending payment is cancelled and the foods leave it. */
    @Test
    public void wechatOnAnOpenOrderIsCancelledOnReturn() throws Exception {
        login("1");
        // tableOrder seeds an open table order and returns its id; opening the restaurant with
        // that id adds the cart's foods to that order.
        String orderId = tableOrder();
        XdActivity activity = checkout(open(orderId), 1);
        click(activity.rl_tjdd);
        // The order grows to two foods and 42, so the existing order is 22 and the added food 20.
        waitFor(() -> order().getAsJsonArray("foodList").size() == 2 && order().has("wxPending"));
        assertEquals(42.0, order().get("realMoney").getAsDouble(), 0);

        controller.pause().resume();
        // On return, the pending payment is cancelled on the server before the screen leaves for
        // the order list.
        waitFor(() -> !order().has("wxPending"));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MineYcOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, order().getAsJsonArray("foodList").size());
        assertEquals(22.0, order().get("realMoney").getAsDouble(), 0);
        // The added food leaves the order, which goes back to one food and 22 with status 2.
        assertEquals(2, order().get("status").getAsInt());
    }

    /**
     * An order is refused when the cart was emptied meanwhile (on another device); the screen stays when the user
     * comes back to it, and a new tap submits again.
     */
    @Test
    public void emptyCartAtCheckoutIsRefused() throws Exception {
        login("1");
        XdActivity activity = checkout(open(), 1);
        // The server's carts are cleared after the checkout has loaded, so the screen still shows
        // the goods.
        server.store.table("carts").clear();
        int orders = server.store.table("orders").size();
        click(activity.rg.findViewById(1));
        click(activity.rl_tjdd);
        waitFor(() -> "购物车是空的".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, server.store.table("orders").size());

        // Unlike the WeChat cases, resuming after a refused order starts nothing.
        controller.pause().resume();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Clearing the toasts means the wait below can only be met by a new refusal, not by the
        // earlier toast.
        ShadowToast.reset();
        click(activity.rl_tjdd);
        waitFor(() -> "购物车是空的".equals(ShadowToast.getTextOfLatestToast()));
    }
}
