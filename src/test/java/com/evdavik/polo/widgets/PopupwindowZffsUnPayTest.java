package com.evdavik.polo.widgets;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.bean.restaurant.PayMethodBackBean;
import com.evdavik.polo.fragment.TabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pay-method popup, the option strip, the radio button and the tab fragment that nothing in the app opens, used. */
public class PopupwindowZffsUnPayTest extends AppTest {

    /** Only an available method is picked (key and name) and closes the popup; an unavailable one is ignored. */
    @Test
    public void onlyAvailableMethodsArePicked() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<PayMethodBackBean> methods = Arrays.asList(method(1, "余额支付", "1"), method(4, "微信支付", "0"));
        PopupwindowZffsUnPay pop = new PopupwindowZffsUnPay(host, host.findViewById(android.R.id.content), methods, 1);
        final List<String> picked = new ArrayList<>();
        pop.setZfButtonLitener((payid, payName) -> picked.add(payid + payName));
        pop.showPop();
        PopupWindow shown = shadowOf(host.getApplication()).getLatestPopupWindow();
        ListView list = shown.getContentView().findViewById(R.id.lv_zffs);

        list.performItemClick(null, 1, 1);
        assertTrue(shown.isShowing());
        list.performItemClick(null, 0, 0);
        assertEquals("[1余额支付]", picked.toString());
        assertFalse(shown.isShowing());
    }

    /** The strip holds layout_select_r's four sort options; its one child is that layout's LinearLayout, not a
     *  RelativeLayout, so a tap on it shows no toast. */
    @Test
    public void optionStripHoldsTheSortOptions() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectLinearLayoutR strip = new SelectLinearLayoutR(host);
        ArrayList<View> found = new ArrayList<>();
        for (String option : new String[]{"销量最高", "距离最近", "评分最高", "筛选"}) {
            strip.findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(4, found.size());
        click(strip.getChildAt(0));
        assertNull(ShadowToast.getLatestToast());
    }

    /** MyRb draws its mark at the picture's own size. */
    @Test
    public void radioButtonShowsItsMark() {
        MyRb button = new MyRb(Robolectric.buildActivity(Activity.class).setup().get());
        assertFalse(button.getCompoundDrawables()[0].getBounds().isEmpty());
    }

    /** TabFragment shows fragment_tab when added. */
    @Test
    public void tabFragmentShowsItsLayout() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TabFragment.newInstance()).commitNow();
        View view = host.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("layout/fragment_tab_0", view.getTag());
    }

    private static PayMethodBackBean method(int key, String name, String type) {
        PayMethodBackBean m = new PayMethodBackBean();
        m.setKey(key);
        m.setName(name);
        m.setType(type);
        return m;
    }
}
