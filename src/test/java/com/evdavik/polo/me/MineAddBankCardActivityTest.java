/*
 * Tests adding a bank card from the card list screen. User 1, who is real-name checked, gets the
 * add form with name and ID filled in. The bank then follows from the typed number, the card type
 * comes from a bottom sheet, an SMS code is requested, and a region is picked through three
 * chained screens whose results are handed back by hand. After confirming, the server stores the
 * card, and the list shows a second row once the form's result reaches it. The checks test covers
 * a user without real-name checking, the form's own checks in order, the bank picker for an
 * unrecognised number, and a wrong SMS code refused by the server.
 */
package com.evdavik.polo.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineAddBankCardActivityTest extends MoneyAppTest {

    /**
     * 银行卡 → 添加 (real-name checked): name and ID prefilled, the bank found from the number, credit card chosen,
     * SMS code, region province → city → district; the card is bound and, back on 银行卡, listed.
     */
    @Test
    public void addCard() throws Exception {
        login("1");
        final MineBankActivity bank = start(MineBankActivity.class, new Intent());
        // The click is retried inside the wait until it starts an activity, since early clicks may
        // land before the screen is ready to act on them.
        waitFor(() -> {
            click(bank.findViewById(R.id.tv_add_bank));
            return shadowOf(bank).peekNextStartedActivity() != null;
        });
        final RecyclerView cards = bank.findViewById(R.id.rv_manage);
        // User 1 already has one card, so the later count of two shows the new card.
        waitFor(() -> rowCount(cards) == 1);
        Intent toAdd = next(bank);
        MineAddBankCardActivity add = start(MineAddBankCardActivity.class, toAdd);
        waitFor(() -> "张伟".equals(text(add, R.id.et_real_name)));
        assertEquals("11010519491231002X", text(add, R.id.et_bank_id_card));

        // Typed one character at a time so every text change fires as it would for a user; the
        // bank name then arrives from the server.
        type(add, "6217001234567890123");
        waitFor(() -> "中国建设银行".equals(text(add, R.id.et_bank_type)));
        click(add.findViewById(R.id.tv_bank_mold));
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
        // The last child of the sheet's content is the credit-card choice.
        click(sheet.getChildAt(sheet.getChildCount() - 1));
        assertEquals("信用卡", text(add, R.id.tv_bank_mold));

        ((EditText) add.findViewById(R.id.et_bank_phone)).setText("13800138000");
        click(add.findViewById(R.id.tv_send_code));
        // Waiting for the send button to turn disabled makes sure the request went out before the
        // stored code is read.
        waitFor(() -> !add.findViewById(R.id.tv_send_code).isEnabled());
        ((EditText) add.findViewById(R.id.et_verify_code)).setText(server.store.find("sms", "phone", "13800138000").get("code").getAsString());

        // Positions are zero-based rows on the province, city and district screens.
        pickRegion(add, 2, 1, 1);
        assertEquals("南山区", text(add, R.id.et_bank_address));
        ((EditText) add.findViewById(R.id.et_bank_branch)).setText("科技园支行");
        click(add.findViewById(R.id.btn_confirm));
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The form ends with result code 1000, which is handed to the list screen below.
        assertEquals(1000, shadowOf(add).getResultCode());
        JsonObject card = server.store.find("bankCards", "bankNumber", "6217001234567890123");
        // The server stores ids: the bank's id, card type 1 for the credit choice, and the
        // district's region id.
        assertEquals("b2", card.get("bankId").getAsString());
        assertEquals("1", card.get("bankType").getAsString());
        assertEquals("r440305", card.get("bankArea").getAsString());
        // Only the form finishes; the list screen stays open.
        assertFalse(bank.isFinishing());
        // Delivering the form's result to the list makes it load again, which brings it to two
        // rows.
        shadowOf(bank).receiveResult(toAdd, 1000, shadowOf(add).getResultIntent());
        waitFor(() -> rowCount(cards) == 2);
    }

    /** Adding needs real-name; the form's fields are checked; the server refuses a wrong SMS code; an unknown number lets the bank be picked. */
    @Test
    public void checks() throws Exception {
        login("2");
        final MineBankActivity bank = start(MineBankActivity.class, new Intent());
        // User 2 is not real-name checked, so the click yields a toast and starts no form.
        waitFor(() -> {
            click(bank.findViewById(R.id.tv_add_bank));
            return "未实名，请先实名".equals(ShadowToast.getTextOfLatestToast());
        });
        assertFalse(bank.isFinishing());

        login("1");
        // Switching to user 1 and starting the form directly skips the list screen.
        MineAddBankCardActivity add = start(MineAddBankCardActivity.class, new Intent());
        waitFor(() -> "张伟".equals(text(add, R.id.et_real_name)));
        // With nothing entered, the card number is the first field checked.
        click(add.findViewById(R.id.btn_confirm));
        assertEquals("请输入您的银行卡号！", ShadowToast.getTextOfLatestToast());
        // The lookup does not recognise this number, so the bank is chosen by tapping its field,
        // which opens a list of five banks.
        type(add, "9999990001112");
        click(add.findViewById(R.id.et_bank_type));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(5, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("招商银行", text(add, R.id.et_bank_type));
        // The region is checked after the bank, so without one the confirm stops here.
        click(add.findViewById(R.id.btn_confirm));
        assertEquals("请选择您的开户行地址！", ShadowToast.getTextOfLatestToast());

        pickRegion(add, 0, 0, 2);
        ((EditText) add.findViewById(R.id.et_bank_phone)).setText("13800138000");
        ((EditText) add.findViewById(R.id.et_verify_code)).setText("000000");
        // The form passes its own checks and the server refuses the code; the form still finishes
        // and shows the server's message.
        click(add.findViewById(R.id.btn_confirm));
        waitFor(add::isFinishing);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The table still holds its single card, so nothing was added.
        assertEquals(1, server.store.table("bankCards").size());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the card number a digit at a time. */
    private static void type(MineAddBankCardActivity add, String number) {
        EditText field = add.findViewById(R.id.et_bank_card);
        for (char c : number.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    /** Taps the address field and the rows of the three region screens; hands the district back along the chain. */
    private static void pickRegion(MineAddBankCardActivity add, int province, int city, int district) throws Exception {
        // Each region screen is started for a result by the one before it. Results are then
        // delivered in reverse order, from district to city to province to the form, so the
        // district travels back up the chain.
        click(add.findViewById(R.id.et_bank_address));
        Intent toProvinces = next(add);
        SelectOpenBankAddressActivity provinces = start(SelectOpenBankAddressActivity.class, toProvinces);
        Intent toCities = pick(provinces, province);
        SelectOpenBankShiActivity cities = start(SelectOpenBankShiActivity.class, toCities);
        Intent toDistricts = pick(cities, city);
        XianActivity districts = start(XianActivity.class, toDistricts);
        pick(districts, district);
        ShadowActivity chosen = shadowOf(districts);
        // A screen can only forward a result after receiving one from the screen it started, so
        // this order cannot change.
        shadowOf(cities).receiveResult(toDistricts, chosen.getResultCode(), chosen.getResultIntent());
        shadowOf(provinces).receiveResult(toCities, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        shadowOf(add).receiveResult(toProvinces, shadowOf(provinces).getResultCode(), shadowOf(provinces).getResultIntent());
        assertTrue(provinces.isFinishing());
    }

    /** Waits for the region list, taps the row and returns the Intent it started (null for a district). */
    private static Intent pick(Activity screen, int position) throws Exception {
        // Waits for at least position + 1 rows because the list fills from the server; on the
        // district screen next returns null, since that screen starts nothing.
        RecyclerView list = screen.findViewById(R.id.rv);
        waitFor(() -> rowCount(list) > position);
        click(row(list, position));
        return next(screen);
    }
}
