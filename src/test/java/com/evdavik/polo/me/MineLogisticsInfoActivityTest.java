/*
 * Checks the logistics screen for mall orders. From user 1's order list, the 查看物流 button of a
 * shipped order passes its id to the screen. The screen then shows the order's merchant, goods,
 * price, postage and tracking number, and lists the trace steps. An order not yet shipped shows a
 * no-info text in place of the hidden trace list.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.evdavik.polo.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineLogisticsInfoActivityTest extends OrdersAppTest {

    /** A shipped mall order's 查看物流 shows its goods, number and the trace, newest step first. */
    @Test
    public void traceOfShippedOrder() throws Exception {
        login("1");
        MineOrderActivity orders = start(MineOrderActivity.class, new Intent(context(), MineOrderActivity.class));
        final RecyclerView all = orders.findViewById(R.id.rv_mine_all);
        // The order list is filled asynchronously, and a set adapter marks that its rows exist.
        waitFor(() -> all.getAdapter() != null);
        // Row 1 of the all-orders list is the shipped order 8002, which the extra checked next
        // confirms.
        click(row(all, 1).findViewById(R.id.tv_view_logistics));
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals("8002", intent.getStringExtra("mine_order_id"));

        final MineLogisticsInfoActivity activity = start(MineLogisticsInfoActivity.class, intent);
        // The tracking number appears only after the server's reply, so it serves as the signal
        // that all fields are filled.
        waitFor(() -> text(activity, R.id.tv_order_num).equals("订单号：SF1234567890"));
        assertEquals("商家名称：数码之家", text(activity, R.id.tv_business_name));
        assertEquals("商品名称:蓝牙耳机", text(activity, R.id.tv_order_name));
        assertEquals("价格：259.0", text(activity, R.id.tv_order_price));
        assertEquals("邮费：10.0", text(activity, R.id.tv_order_postage));
        ListView trace = activity.findViewById(R.id.lvTrace);
        // Three trace steps are listed for order 8002.
        assertEquals(3, trace.getAdapter().getCount());
        // The adapter's view for position 0 is built directly, which needs no scrolling or layout
        // pass.
        View top = trace.getAdapter().getView(0, null, trace);
        assertEquals("【北京】派送中，快递员张师傅 13600000000", text(top, R.id.tvAcceptStation));
        assertEquals("2024-06-18 07:30:00", text(top, R.id.tvAcceptTime));
    }

    /** An order not shipped yet has no trace: the screen says so. */
    @Test
    public void noTraceBeforeShipping() throws Exception {
        login("1");
        final MineLogisticsInfoActivity activity = start(MineLogisticsInfoActivity.class,
                new Intent(context(), MineLogisticsInfoActivity.class).putExtra("mine_order_id", "8001"));
        // Order 8001 has not shipped, so the wait is for the no-info text to become visible.
        waitFor(() -> activity.findViewById(R.id.tv_no_info).getVisibility() == View.VISIBLE);
        assertEquals("亲您还没有新消息！", text(activity, R.id.tv_no_info));
        assertEquals(View.GONE, activity.findViewById(R.id.lvTrace).getVisibility());
        // The goods name is still filled for an order without a trace.
        assertEquals("商品名称:保温杯", text(activity, R.id.tv_order_name));
    }
}
