/*
 * Tests recharging from the balance screen without WeChat installed. A Robolectric shadow replaces
 * WXAPIFactory so that each created API is a dynamic proxy: it records the request passed to
 * sendReq and answers false to boolean calls. The test checks that an empty amount is refused. It
 * then checks that an amount makes the server store an unpaid recharge order and that the
 * mini-program request carries that order's number and the amount, while the user's balance stays
 * as it was.
 */
package com.evdavik.polo.me;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.evdavik.polo.utils.ConfigRH;
import com.google.gson.JsonObject;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;

import java.lang.reflect.Proxy;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Listing the factory in instrumentedPackages has Robolectric instrument that class, which lets
 * the shadow apply to it.
 */
@Config(shadows = MineRechargeActivityTest.WeChatAbsent.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
public class MineRechargeActivityTest extends MoneyAppTest {

    /** WeChat is not installed here: the API keeps the request it is handed and fails to send it, as without WeChat. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
    public static class WeChatAbsent {
        /**
         * Static, so the request can be read after the activity sent it. It holds the last request
         * sent in this JVM.
         */
        static BaseReq sent;

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // Every IWXAPI method reaches this one handler, so the API needs no hand-written
            // implementation.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                if (method.getName().equals("sendReq")) {
                    sent = (BaseReq) args[0];
                }
                // Methods returning boolean answer false, as an API without WeChat would, and
                // every other method returns null.
                return method.getReturnType() == boolean.class ? false : null;
            });
        }
    }

    /** Balance → 充值; an empty amount is refused; an amount → the server opens an unpaid recharge order and the mini program gets its path. */
    @Test
    public void rechargeFromBalance() throws Exception {
        login("1");
        final MineBalanceActivity balance = start(MineBalanceActivity.class, new Intent());
        waitFor(() -> ((TextView) balance.findViewById(R.id.tv_money)).getText().length() > 0);
        click(balance.findViewById(R.id.tv_recharge));
        // The balance screen finishes itself when it opens recharge, and next(balance) then
        // supplies the intent it started.
        assertTrue(balance.isFinishing());
        final MineRechargeActivity recharge = start(MineRechargeActivity.class, next(balance));
        assertEquals("余额￥500.00", ((TextView) recharge.findViewById(R.id.tv_yu_e)).getText().toString());

        click(recharge.findViewById(R.id.btn_next));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());

        // Set to 1 beforehand, so the 0 checked after finishing shows that the recharge flow reset
        // it.
        ConfigRH.fragment3Flag = 1;
        ((EditText) recharge.findViewById(R.id.edt_czje)).setText("100");
        click(recharge.findViewById(R.id.btn_next));
        waitFor(recharge::isFinishing);
        assertEquals(0, ConfigRH.fragment3Flag);
        JsonObject order = server.store.table("recharges").get(0);
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) WeChatAbsent.sent;
        // For example, an order number N gives the path
        // pages/recharge/recharge?orderNum=N&money=100.
        assertEquals("pages/recharge/recharge?orderNum=" + order.get("orderNum").getAsString() + "&money=100", req.path);
        assertEquals(100.0, order.get("money").getAsDouble(), 0);
        // Status 0 with an unchanged balance of 500 means the order waits for payment, and nothing
        // is credited yet.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(500.0, server.store.find("users", "id", "1").get("balance").getAsDouble(), 0);
    }
}
