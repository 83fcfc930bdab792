/*
 * Checks that the membership-card screen, built for logged-in user 1, lists two cards whose names
 * join the restaurant name and the card level.
 */
package com.evdavik.polo.me;

import android.widget.ListView;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class VipActivityTest extends AppTest {

    /** The user's membership cards, named after their restaurants. */
    @Test
    public void cards() throws Exception {
        login("1");
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.lv_vip);
        // The count is polled because the cards arrive from a load after the screen is set up.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("老北京炸酱面馆金卡", name(list, 0));
        assertEquals("川味小厨银卡", name(list, 1));
    }

    private static String name(ListView list, int row) {
        // A new row view is asked from the adapter instead of reading the list's children, so the
        // check does not depend on layout having run.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_vip_name)).getText().toString();
    }
}
