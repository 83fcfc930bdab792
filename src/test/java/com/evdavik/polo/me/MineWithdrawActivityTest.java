package com.evdavik.polo.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evdavik.polo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineWithdrawActivityTest extends MoneyAppTest {

    /** Balance → 提现: pick the card, amount, trade password → the balance is lowered. */
    @Test
    public void withdrawToCard() throws Exception {
        login("1");
        final MineBalanceActivity balance = start(MineBalanceActivity.class, new Intent());
        waitFor(() -> ((TextView) balance.findViewById(R.id.tv_money)).getText().length() > 0);
        click(balance.findViewById(R.id.tv_withdraw));
        MineWithdrawActivity withdraw = start(MineWithdrawActivity.class, next(balance));
        assertEquals("余额￥500.00", ((TextView) withdraw.findViewById(R.id.tv_yu_e)).getText().toString());

        pickCard(withdraw);
        assertEquals("中国工商银行(3445)", ((TextView) withdraw.findViewById(R.id.tv_select_bank)).getText().toString());
        send(withdraw, "120.5", "666666", "成功");
        assertEquals(379.5, server.store.find("users", "id", "1").get("balance").getAsDouble(), 0);
        assertEquals("c1", server.store.table("withdrawals").get(0).get("bankId").getAsString());

        final MineBalanceActivity again = start(MineBalanceActivity.class, new Intent());
        waitFor(() -> "￥379.50".equals(((TextView) again.findViewById(R.id.tv_money)).getText().toString()));
    }

    /** A card and an amount are asked for; too much, or a wrong trade password, is refused and keeps the balance. */
    @Test
    public void refusals() throws Exception {
        login("1");
        MineWithdrawActivity withdraw = start(MineWithdrawActivity.class, new Intent().putExtra("money", "500.00"));
        click(withdraw.findViewById(R.id.btn_next));
        assertEquals("请选择您的银行卡!", ShadowToast.getTextOfLatestToast());
        pickCard(withdraw);
        click(withdraw.findViewById(R.id.btn_next));
        assertEquals("请输入提现金额!", ShadowToast.getTextOfLatestToast());

        send(withdraw, "500.01", "666666", "余额不足");
        send(withdraw, "10", "123456", "交易密码错误");
        assertEquals(500.0, server.store.find("users", "id", "1").get("balance").getAsDouble(), 0);
    }

    /** Taps the card field until the cards have come and the dialog lists them, then picks the first. */
    private static void pickCard(MineWithdrawActivity withdraw) throws Exception {
        waitFor(() -> {
            click(withdraw.findViewById(R.id.tv_select_bank));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing();
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    /** Types the amount, taps 下一步 and enters the six digits in the password popup; waits for the server's answer. */
    private static void send(MineWithdrawActivity withdraw, String money, String password, String answer) throws Exception {
        ShadowToast.reset();
        ((EditText) withdraw.findViewById(R.id.et_money)).setText(money);
        click(withdraw.findViewById(R.id.btn_next));
        ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.edt_pwd)).setText(password);
        waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }
}
