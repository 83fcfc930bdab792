/*
 * Tests the bank card list for the logged-in user. A long press raises a confirm dialog, and
 * confirming unbinds the card on the server, after which the list reloads; a user with no card
 * gets LoadingLayout's empty picture. For user 1 the store already yields a first row, 中国工商银行 with
 * id c1, and the test adds a 招商银行 credit card that lists after it.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.layout.LoadingLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineBankActivityTest extends MoneyAppTest {

    /** 我的 → 银行卡 lists the cards; a long press asks, 取消 keeps the card, 确定 unbinds it and the list reloads. */
    @Test
    public void listAndUnbind() throws Exception {
        login("1");
        JsonObject credit = new JsonObject();
        credit.addProperty("userId", "1");
        credit.addProperty("bankName", "招商银行");
        credit.addProperty("bankNumber", "6225880011223344");
        // bankType "1" is shown as 信用卡, while the first card shows 储蓄卡.
        credit.addProperty("bankType", "1");
        server.store.insert("bankCards", credit);
        Intent intent = fromMainTab(3, R.id.rl_bank);
        assertEquals(MineBankActivity.class.getName(), intent.getComponent().getClassName());
        MineBankActivity bank = start(MineBankActivity.class, intent);
        RecyclerView list = bank.findViewById(R.id.rv_manage);
        waitFor(() -> rowCount(list) == 2);
        View first = row(list, 0);
        assertEquals("中国工商银行", ((TextView) first.findViewById(R.id.tv_bank_name)).getText().toString());
        // The account number shows fifteen asterisks, each followed by a tab, then 3445.
        assertEquals("*\t*\t*\t*\t*\t*\t*\t*\t*\t*\t*\t*\t*\t*\t*\t3445", ((TextView) first.findViewById(R.id.tv_bank_account)).getText().toString());
        assertEquals("储蓄卡", ((TextView) first.findViewById(R.id.tv_chu_xu)).getText().toString());
        assertEquals("信用卡", ((TextView) row(list, 1).findViewById(R.id.tv_chu_xu)).getText().toString());

        first.performLongClick();
        answer(false);
        // 取消 closes the dialog without unbinding, so the same card is still at row 0 for the next
        // press.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        row(list, 0).performLongClick();
        answer(true);
        waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()) && rowCount(list) == 1);
        assertEquals("招商银行", ((TextView) row(list, 0).findViewById(R.id.tv_bank_name)).getText().toString());
        // Unbinding marks the stored card with an unbound field; the row stays in the store.
        assertTrue(server.store.find("bankCards", "id", "c1").has("unbound"));
    }

    /** A user with no card sees the empty picture. */
    @Test
    public void emptyState() throws Exception {
        login("2");
        MineBankActivity bank = start(MineBankActivity.class, new Intent());
        // The empty picture is the first child of the LoadingLayout.
        ImageView picture = (ImageView) ((LoadingLayout) bank.findViewById(R.id.load_layout)).getChildAt(0);
        waitFor(() -> picture.getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.bank_empty, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
