/*
 * Shows that a row of MineAllAdapter, with its type set to TYPE_THREE, starts the mall-detail
 * activity. The test hosts the adapter in a bare activity with its own RecyclerView, and checks
 * the detail's title and that its back button finishes it.
 */
package com.evdavik.polo.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evdavik.polo.R;
import com.evdavik.polo.me.adapter.MineAllAdapter;
import com.evdavik.polo.me.bean.MineAllBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineOrderDetailActivityTest extends OrdersAppTest {

    /** Only the unused first mall adapter opens it: a row of that adapter opens the detail, which closes on back. */
    @Test
    public void detailFromFirstMallAdapter() {
        // A plain Activity hosts the list, since no app screen uses this adapter.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        MineAllAdapter adapter = new MineAllAdapter(host);
        MineAllBean bean = new MineAllBean();
        // The row type selects which layout and click handling the adapter gives the row.
        bean.type = MineAllBean.TYPE_THREE;
        bean.setName("保温杯");
        adapter.setData(Collections.singletonList(bean));
        list.setAdapter(adapter);
        host.setContentView(list);
        assertEquals("保温杯", text(row(list, 0), R.id.tv_order_name));
        click(row(list, 0));

        // The detail's intent comes from the host activity, because the adapter starts it with the
        // host as context.
        Intent intent = shadowOf(host).getNextStartedActivity();
        MineOrderDetailActivity detail = start(MineOrderDetailActivity.class, intent);
        assertEquals("商城详情", text(detail, R.id.tv_title));
        click(detail.findViewById(R.id.iv_layout_back));
        assertTrue(detail.isFinishing());
    }
}
