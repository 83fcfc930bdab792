package com.evdavik.polo.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.utils.ConfigRH;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityRTest extends AppTest {
    private SearchActivityR search;

    @Before
    public void located() {
        // Where the location service puts the user (the stand-in's default fix).
        ConfigRH.lat = "39.9087";
        ConfigRH.lang = "116.3975";
        search = Robolectric.buildActivity(SearchActivityR.class).setup().get();
    }

    private void searchFor(String name) {
        ((EditText) search.findViewById(R.id.et_search)).setText(name);
        click(search.findViewById(R.id.tv_hot_search));
    }

    /** A name finds the restaurants nearby that bear it, with their distance, hours and contact; a row opens one. */
    @Test
    public void nameFindsNearbyRestaurants() throws Exception {
        searchFor("小");
        RecyclerView results = search.findViewById(R.id.rv_hot_list);
        waitFor(() -> results.getAdapter() != null);
        assertEquals(1, results.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = results.getAdapter().createViewHolder(results, 0);
        results.getAdapter().bindViewHolder(row, 0);
        assertEquals("川味小厨", text(row, R.id.tv_food_name));
        assertEquals("距离:949m", text(row, R.id.tv_distance));
        assertEquals("营业时间:10:00-22:00", text(row, R.id.tv_business_time));
        assertEquals("李老板", text(row, R.id.tv_contacts));

        click(row.itemView);
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(RestaurantActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra("restaurantId"));
    }

    /**
     * A name that no restaurant nearby bears (the Shanghai one is too far) gives the no-result message,
     * and the results of the search before it go.
     */
    @Test
    public void noMatchNearbyGivesTheEmptyMessage() throws Exception {
        searchFor("小");
        RecyclerView results = search.findViewById(R.id.rv_hot_list);
        waitFor(() -> results.getAdapter() != null);
        searchFor("本帮");
        waitFor(() -> "对不起，尚无搜索结果!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, results.getAdapter().getItemCount());
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
