/*
 * Exercises the address list screen through Robolectric against the server's store. It covers
 * listing with the default marked, deleting by a confirmed long press, adding and editing through
 * AddAddressActivityR, the empty picture, and picking a delivery address at checkout in
 * XdActivity. Addresses are seeded with the address helper for user 1, and each test waits on the
 * RecyclerView's row count because the list loads asynchronously. Each activity is built on its
 * own, so results are handed back by hand with receiveResult, and text and mark read a row's text
 * and its selection drawable.
 */
package com.evdavik.polo.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.activity.XdActivity;
import com.evdavik.polo.bean.home.BaiduLocationBean;
import com.evdavik.polo.home.activity.AddAddressActivityR;
import com.evdavik.polo.layout.LoadingLayout;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineAddressListActivityTest extends MoneyAppTest {

    /** 我的 → 我的地址 lists the addresses, default first and marked; a confirmed long press deletes; 添加 adds one. */
    @Test
    public void addressBook() throws Exception {
        login("1");
        address("李雷", "13811112222", 1, "39.9100", "116.4010");
        address("韩梅梅", "13833334444", 0, "31.2304", "121.4737");
        // Opened as the 我的 tab (index 3) would open it, by its rl_me_address row; that intent
        // carries whoJump 1, the value the later tests pass directly.
        Intent intent = fromMainTab(3, R.id.rl_me_address);
        assertEquals(1, intent.getIntExtra("whoJump", 0));
        MineAddressListActivity book = start(MineAddressListActivity.class, intent);
        RecyclerView list = book.findViewById(R.id.rv_address_list);
        waitFor(() -> rowCount(list) == 2);
        assertEquals("收货人：韩梅梅", text(row(list, 1), R.id.tv_receive_people));
        // Address and detailed are joined with no separator: 北京市东城区 + 1号楼.
        assertEquals("收货人地址：北京市东城区1号楼", text(row(list, 0), R.id.tv_receive_address));
        // The default row has drawable select as the background of iv_select, and the other row
        // has r_rb_noselected.
        assertEquals(R.drawable.select, mark(row(list, 0)));
        assertEquals(R.drawable.r_rb_noselected, mark(row(list, 1)));

        row(list, 1).performLongClick();
        // Confirms the dialog that the long press raised on 韩梅梅's row.
        answer(true);
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        click(book.findViewById(R.id.tv_right_title));
        // The intent the 添加 tap started is kept so the editor can be built from it and the list
        // can later be answered on it.
        Intent toEditor = next(book);
        AddAddressActivityR editor = start(AddAddressActivityR.class, toEditor);
        ((EditText) editor.findViewById(R.id.edt_name)).setText("王芳");
        ((EditText) editor.findViewById(R.id.edt_telnum)).setText("13855556666");
        click(editor.findViewById(R.id.tv_address));
        BaiduLocationBean place = new BaiduLocationBean();
        place.setAddress("北京市西城区");
        place.setName("金融街");
        place.setLat(39.915);
        place.setLang(116.36);
        // The location screen is answered by hand: next(editor) is the intent the tv_address tap
        // started, and the BaiduLocationBean under addrall supplies address, name and coordinates.
        shadowOf(editor).receiveResult(next(editor), Activity.RESULT_OK, new Intent().putExtra("addrall", place));
        ((EditText) editor.findViewById(R.id.edt_detail)).setText("8号");
        click(editor.findViewById(R.id.rl_sure));
        waitFor(editor::isFinishing);
        // The list is answered with RESULT_CANCELED and no data, and the wait below still expects
        // the new row, so the list must reload whatever the editor returned.
        shadowOf(book).receiveResult(toEditor, Activity.RESULT_CANCELED, null);
        // Two rows again, because 韩梅梅 was deleted and the new row reads address 北京市西城区 + name 金融街
        // + detail 8号.
        waitFor(() -> rowCount(list) == 2 && text(row(list, 1), R.id.tv_receive_address).equals("收货人地址：北京市西城区金融街8号"));
        assertEquals("收货人：王芳", text(row(list, 1), R.id.tv_receive_people));
        assertEquals("13811112222", text(row(list, 0), R.id.tv_receive_phone));
    }

    /** Tapping a row opens the editor filled in; a new name and the default mark come back to the list. */
    @Test
    public void editAndMakeDefault() throws Exception {
        login("1");
        address("李雷", "13811112222", 1, "39.9100", "116.4010");
        address("韩梅梅", "13833334444", 0, "39.9100", "116.4010");
        MineAddressListActivity book = start(MineAddressListActivity.class, new Intent().putExtra("whoJump", 1));
        RecyclerView list = book.findViewById(R.id.rv_address_list);
        waitFor(() -> rowCount(list) == 2);
        // Row 1 is 韩梅梅, the non-default address, and the editor must open filled with her name.
        click(row(list, 1));
        Intent toEditor = next(book);
        AddAddressActivityR editor = start(AddAddressActivityR.class, toEditor);
        EditText name = editor.findViewById(R.id.edt_name);
        assertEquals("韩梅梅", name.getText().toString());
        name.setText("韩老师");
        // iv_select in the editor is what makes this address the default.
        click(editor.findViewById(R.id.iv_select));
        click(editor.findViewById(R.id.rl_sure));
        waitFor(editor::isFinishing);
        // Unlike the add case, the editor's own result code is forwarded to the list.
        shadowOf(book).receiveResult(toEditor, shadowOf(editor).getResultCode(), null);
        // After the reload the newly default 韩老师 is at row 0, so the default address is listed
        // first.
        waitFor(() -> text(row(list, 0), R.id.tv_receive_people).equals("收货人：韩老师"));
        assertEquals(R.drawable.select, mark(row(list, 0)));
        assertEquals(R.drawable.r_rb_noselected, mark(row(list, 1)));
    }

    /** The last address deleted: its row leaves and the empty picture shows. */
    @Test
    public void emptyState() throws Exception {
        login("1");
        address("李雷", "13811112222", 1, "39.9100", "116.4010");
        MineAddressListActivity book = start(MineAddressListActivity.class, new Intent().putExtra("whoJump", 1));
        RecyclerView list = book.findViewById(R.id.rv_address_list);
        waitFor(() -> rowCount(list) == 1);
        row(list, 0).performLongClick();
        // The screen spaces the delete and the reload by SystemClock.sleep(500), which Robolectric does not wait
        // out; run the requests one at a time, in the order they are sent, as that pause does on a device.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single());
        try {
            answer(true);
            LoadingLayout empty = book.findViewById(R.id.loading_layout);
            // The empty picture is the first child of the LoadingLayout.
            ImageView picture = (ImageView) empty.getChildAt(0);
            waitFor(() -> empty.getVisibility() == View.VISIBLE && picture.getVisibility() == View.VISIBLE);
            assertEquals(0, rowCount(list));
            assertEquals(R.drawable.addreess_empty, shadowOf(picture.getDrawable()).getCreatedFromResId());
        } finally {
            // The handler is reset in finally so the single-thread scheduler cannot carry over
            // into later tests, even when an assertion fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /**
     * At checkout (外卖) the address row offers the addresses the restaurant delivers to; the pick fills the order
     * and is kept for the next order.
     */
    @Test
    public void chooseDeliveryAddressAtCheckout() throws Exception {
        login("1");
        // 李雷 is at the same coordinates the checkout uses (39.9100, 116.4010) and 韩梅梅 is far away;
        // only one row is expected below even though 韩梅梅 is the default.
        String near = address("李雷", "13811112222", 0, "39.9100", "116.4010").get("id").getAsString();
        address("韩梅梅", "13833334444", 1, "31.2304", "121.4737");
        XdActivity order = checkout();
        click(order.findViewById(R.id.rl_address));
        Intent intent = next(order);
        // The checkout's rid 11 is forwarded to the list as restaurantId.
        assertEquals("11", intent.getStringExtra("restaurantId"));
        MineAddressListActivity pick = start(MineAddressListActivity.class, intent);
        RecyclerView list = pick.findViewById(R.id.rv_address_list);
        waitFor(() -> rowCount(list) == 1);
        click(row(list, 0));
        // In this mode a row click finishes the list with result code 1000 at once instead of
        // opening the editor.
        assertTrue(pick.isFinishing());
        assertEquals(1000, shadowOf(pick).getResultCode());
        shadowOf(order).receiveResult(intent, 1000, shadowOf(pick).getResultIntent());
        assertEquals("北京市东城区1号楼", text(order.getWindow().getDecorView(), R.id.tv_shdz));
        assertEquals("13811112222", text(order.getWindow().getDecorView(), R.id.edt_phone));
        // The picked address id is kept in prefs under latestaddressId, which the second checkout
        // reads back.
        assertEquals(near, prefs().getString("latestaddressId", null));

        XdActivity nextOrder = checkout();
        ((RadioGroup) nextOrder.findViewById(R.id.rg)).check(4);
        assertEquals("北京市东城区1号楼", text(nextOrder.getWindow().getDecorView(), R.id.tv_shdz));
        assertEquals("李雷", text(nextOrder.getWindow().getDecorView(), R.id.edt_ch));
    }

    /**
     * Builds an XdActivity for restaurant 11 with an empty logo and orderId, and runs it through
     * setup so it is on screen.
     */
    private static XdActivity checkout() {
        Intent intent = new Intent(context(), XdActivity.class)
                .putExtra("rid", "11").putExtra("rname", "老北京炸酱面馆").putExtra("rlogo", "").putExtra("orderId", "");
        return Robolectric.buildActivity(XdActivity.class, intent).setup().get();
    }

    /** An address of user 1 in 北京市东城区, at the given position. */
    private static JsonObject address(String addressee, String phone, int isDefault, String lat, String lng) {
        JsonObject a = new JsonObject();
        a.addProperty("userId", "1");
        a.addProperty("addressee", addressee);
        a.addProperty("phone", phone);
        a.addProperty("sex", 0);
        a.addProperty("address", "北京市东城区");
        a.addProperty("detailed", "1号楼");
        a.addProperty("isDefault", isDefault);
        a.addProperty("addresslat", lat);
        a.addProperty("addresslng", lng);
        // insert returns the stored object with its generated id, which
        // chooseDeliveryAddressAtCheckout reads.
        return server.store.insert("addresses", a);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int mark(View row) {
        // Reads the resource the background of iv_select was created from, so rows are compared by
        // drawable id.
        return shadowOf(row.findViewById(R.id.iv_select).getBackground()).getCreatedFromResId();
    }
}
