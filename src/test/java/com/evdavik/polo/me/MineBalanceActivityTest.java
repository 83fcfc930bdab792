/*
 * Tests MineBalanceActivity against the server's user rows. The balance shows as ￥ with two
 * decimals, and the recharge row ll_cz and withdraw row ll_tx follow the user's flags. Withdraw is
 * started with the balance as a string extra.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdavik.polo.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MineBalanceActivityTest extends MoneyAppTest {

    /** 我的 → 余额 shows the balance from the server and both rows; withdraw is handed the balance. */
    @Test
    public void balanceFromMineTab() throws Exception {
        login("1");
        // Opened as the 我的 tab (index 3) opens it, by its rl_recharge row.
        Intent intent = fromMainTab(3, R.id.rl_recharge);
        assertEquals(MineBalanceActivity.class.getName(), intent.getComponent().getClassName());
        final MineBalanceActivity balance = start(MineBalanceActivity.class, intent);
        // The amount appears only after the server answers, so the test waits instead of asserting
        // at once.
        waitFor(() -> "￥500.00".equals(((TextView) balance.findViewById(R.id.tv_money)).getText().toString()));
        assertEquals(View.VISIBLE, balance.findViewById(R.id.ll_cz).getVisibility());
        assertEquals(View.VISIBLE, balance.findViewById(R.id.ll_tx).getVisibility());

        click(balance.findViewById(R.id.tv_withdraw));
        Intent withdraw = next(balance);
        assertEquals(MineWithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The extra has the amount without the ￥ sign: 500.00.
        assertEquals("500.00", withdraw.getStringExtra("money"));
    }

    /** The server's isRecharge / isPutForward flags hide the recharge and withdraw rows. */
    @Test
    public void rowsFollowTheFlags() throws Exception {
        login("2");
        // Only isRecharge is changed here, and ll_tx is still expected gone for user 2.
        server.store.find("users", "id", "2").addProperty("isRecharge", 0);
        final MineBalanceActivity balance = start(MineBalanceActivity.class, new Intent());
        waitFor(() -> balance.findViewById(R.id.ll_cz).getVisibility() == View.GONE);
        assertEquals(View.GONE, balance.findViewById(R.id.ll_tx).getVisibility());
        // A zero balance is shown with both decimals, as ￥0.00.
        assertEquals("￥0.00", ((TextView) balance.findViewById(R.id.tv_money)).getText().toString());
    }
}
