/*
 * Drives the payment result screen under Robolectric. result() launches it with an order id extra,
 * and text() reads one of its labels. The test changes the stored order's status fields between
 * two launches of the same order, so one screen shows it as paid and the other as failed.
 */
package com.evdavik.polo.activity;

import android.content.Intent;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.fragment.restaurant.DcFragmentTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ZfwcActivityTest extends AppTest {

    private static ZfwcActivity result(String orderId) {
        Intent intent = new Intent(context(), ZfwcActivity.class).putExtra("orderId", orderId);
        return Robolectric.buildActivity(ZfwcActivity.class, intent).setup().get();
    }

    private static String text(ZfwcActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The result screen shows a paid order as paid with its number, amount and time, an unpaid one as failed. */
    @Test
    public void showsAnOrdersPaymentResult() throws Exception {
        JsonObject paid = server.store.find("orders", "id", DcFragmentTest.tableOrder());
        paid.addProperty("status", 1);
        ZfwcActivity success = result(paid.get("id").getAsString());
        // The result label is filled only after the order has loaded, so the test waits for it
        // before reading the other fields.
        waitFor(() -> text(success, R.id.tv_zfjg).equals("支付成功"));
        assertEquals("202405011200001", text(success, R.id.tv_ddbh));
        assertEquals("22.0", text(success, R.id.tv_zfje));
        assertEquals("2024-05-01 12:00:00", text(success, R.id.tv_jysj));

        // Both status and payStatus are cleared for the failed case.
        paid.addProperty("status", 0);
        paid.addProperty("payStatus", 0);
        ZfwcActivity failed = result(paid.get("id").getAsString());
        waitFor(() -> text(failed, R.id.tv_zfjg).equals("支付失败"));
        // Tapping the return row must finish the screen, which isFinishing() confirms.
        click(failed.findViewById(R.id.rl_fhsy));
        assertTrue(failed.isFinishing());
    }
}
