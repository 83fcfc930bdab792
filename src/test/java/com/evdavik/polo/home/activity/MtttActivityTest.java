/*
 * Checks the headline list. After login, the first tab loads three rows. Selecting the tab at
 * index 4 replaces them with one row, and clicking that row starts the shared web page screen,
 * whose URL names the user and the headline. Loading is asynchronous, so each count is awaited
 * before rows are read.
 */
package com.evdavik.polo.home.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.http.config.HttpConfig;
import com.evdavik.polo.me.VueCommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MtttActivityTest extends AppTest {

    /** Each tab lists its type's headlines, newest first; a row opens its page with the user. */
    @Test
    public void tabsListTheirHeadlinesAndOpenTheirPage() throws Exception {
        login("1");
        MtttActivity headlines = Robolectric.buildActivity(MtttActivity.class).setup().get();
        ListView list = headlines.findViewById(R.id.lv_mttt);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("早茶怎么点：虾饺烧卖的门道", title(list, 0));

        ((TabLayout) headlines.findViewById(R.id.tablayout)).getTabAt(4).select();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("一家面馆的三十年", title(list, 0));

        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(headlines).getNextStartedActivity();
        assertEquals(VueCommonActivity.class.getName(), intent.getComponent().getClassName());
        VueCommonActivity page = Robolectric.buildActivity(VueCommonActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The page URL is HttpConfig.BASE_VUE plus the detail path, with a query naming user 1 and
        // the clicked headline.
        assertEquals(HttpConfig.BASE_VUE + "headlinesDetails?userId=1&id=67", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Renders the row through the adapter's getView and reads its name text, because the list is
     * not laid out in a test.
     */
    private static String title(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_food_name)).getText().toString();
    }
}
