/*
 * Tests the place search screen. Setup fixes the city in the static ConfigRH.city before building
 * the activity, and type sets a keyword and then idles the main looper so the posted search
 * completes. The tests then read the result list's adapter. The second test also drives the
 * city-picker dialog: it finds the picker's columns and its confirm button by walking the dialog's
 * view tree with collect and find, then checks the new city both in ConfigRH and on screen.
 */
package com.evdavik.polo.home.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.bean.home.BaiduLocationBean;
import com.evdavik.polo.utils.ConfigRH;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LocationSeachActivityTest extends AppTest {
    private LocationSeachActivity search;
    private ListView places;

    /**
     * Runs before each test, so every test starts with the city set and a fresh activity.
     */
    @Before
    public void inBeijing() {
        ConfigRH.city = "北京市";
        search = Robolectric.buildActivity(LocationSeachActivity.class).setup().get();
        places = search.findViewById(R.id.lv_baidulocation);
    }

    private void type(String keyword) {
        ((EditText) search.findViewById(R.id.edt_location)).setText(keyword);
        // Without idling, the search triggered by the text change would still be queued when the
        // adapter is read.
        ShadowLooper.idleMainLooper();
    }

    /** A keyword finds the places of the city, their address completed; a pick becomes the search point. */
    @Test
    public void keywordFindsPlacesOfTheCityAndAPickBecomesThePoint() {
        type("北京");
        // The keyword matches three places in the set city; the expected address of item 0 is the
        // city name followed by the place's own address.
        assertEquals(3, places.getAdapter().getCount());
        BaiduLocationBean south = (BaiduLocationBean) places.getAdapter().getItem(0);
        assertEquals("北京南站", south.getName());
        assertEquals("北京市北京市丰台区永外大街车站路12号", south.getAddress());
        View row = places.getAdapter().getView(0, null, places);
        assertEquals("北京南站", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // Clicking a row writes its coordinates into the static ConfigRH.lat and ConfigRH.lang and
        // finishes the screen, which is how the pick reaches the caller.
        places.performItemClick(null, 0, 0);
        assertEquals("39.8652", ConfigRH.lat);
        assertEquals("116.3786", ConfigRH.lang);
        assertTrue(search.isFinishing());
    }

    /** The city picker (assets/city.json) changes the search city and clears the results; unknown places toast. */
    @Test
    public void cityPickerChangesTheSearchCity() {
        type("外滩");
        // The keyword has no match in the first city, so the screen shows a toast instead of rows.
        assertEquals("没有找到呢", ShadowToast.getTextOfLatestToast());

        pickProvince("云南省");
        // The picked province's first city becomes the search city, and here its name differs from
        // the province's; in the next pick the first city has the same name as the province.
        assertEquals("昆明市", ConfigRH.city);
        pickProvince("上海市");
        assertEquals("上海市", ConfigRH.city);
        assertEquals("上海市", ((TextView) search.findViewById(R.id.tv_city)).getText().toString());

        type("外滩");
        // After the change the same keyword finds one place, so the search follows the new city.
        assertEquals(1, places.getAdapter().getCount());
        assertEquals("外滩", ((BaiduLocationBean) places.getAdapter().getItem(0)).getName());
    }

    /** Opens the city picker, picks the province (its first city and district) and confirms. */
    private void pickProvince(String name) {
        click(search.findViewById(R.id.rl1));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<ListView> columns = new ArrayList<>();
        // Columns are collected depth-first in child order, so index 0 is the first ListView in
        // the tree and is treated as the province column.
        collect(picker.getWindow().getDecorView(), columns);
        int province = position(columns.get(0), name);
        columns.get(0).performItemClick(null, province, province);
        // The confirm button is found by its text, not by an id.
        click(find(picker.getWindow().getDecorView(), "确定"));
    }

    /**
     * Recurses through ViewGroups and adds each ListView it meets without descending into it,
     * keeping child order.
     */
    private static void collect(View v, List<ListView> into) {
        if (v instanceof ListView) {
            into.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    /**
     * Depth-first search for the first TextView, or subclass such as a Button, whose text equals
     * the given text; it returns null when nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
