/*
 * Drives the saved-address screen through Robolectric. One test takes a logged-in user from an
 * empty list through the add form and the place search, then back to a list of one row, and checks
 * the row the server store holds. The other test checks that adding while logged out leads to the
 * login screen. Clicks only record the Intent they start, so each step builds the next activity
 * from that Intent and hands results back by hand with receiveResult.
 */
package com.evdavik.polo.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.LoginActivity;
import com.evdavik.polo.utils.ConfigRH;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LocationActivityTest extends AppTest {

    /** "add" opens the form; its place comes from the place search; once saved, the list shows the new address. */
    @Test
    public void addedAddressJoinsTheList() throws Exception {
        login("1");
        // The place search reads its city from this static field, so it is set before any activity
        // is built; the asserted address begins with this city.
        ConfigRH.city = "北京市";
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        ListView saved = location.findViewById(R.id.lv_myaddress);
        // The list starts empty, so the later wait for a count of 1 shows that the row came from
        // this add.
        assertEquals(0, saved.getAdapter().getCount());

        click(location.findViewById(R.id.rl_add_new));
        AddAddressActivityR form = Robolectric.buildActivity(AddAddressActivityR.class, next(location)).setup().get();
        click(form.findViewById(R.id.tv_address));
        // The address field starts the search for a result; the recorded Intent is kept so the
        // result can be delivered back against it.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        LocationSeachActivity search = Robolectric.buildActivity(LocationSeachActivity.class, pick.intent).setup().get();
        ((EditText) search.findViewById(R.id.edt_location)).setText("王府井");
        // Runs the tasks queued on the main looper, so the search posted by the text change fills
        // the list before the first row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) search.findViewById(R.id.lv_baidulocation)).performItemClick(null, 0, 0);
        // Feeds the search's result code and Intent into the form as if the search had returned,
        // which is how the form gets its place.
        shadowOf(form).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        ((EditText) form.findViewById(R.id.edt_name)).setText("张伟");
        ((EditText) form.findViewById(R.id.edt_telnum)).setText("13800138000");
        ((EditText) form.findViewById(R.id.edt_detail)).setText("5层");
        click(form.findViewById(R.id.rl_sure));
        // Saving is asynchronous: the form finishes once the server answers, and the list's
        // refresh is awaited separately after that.
        waitFor(form::isFinishing);
        waitFor(() -> saved.getAdapter().getCount() == 1);

        // The stored row carries the picked place's address, latitude and district together with
        // the typed detail, so the search result reached the save request.
        JsonObject row = server.store.where("addresses", "userId", "1").get(0);
        assertEquals("北京市北京市东城区王府井大街255号王府井百货大楼", row.get("address").getAsString());
        assertEquals("39.9149", row.get("addresslat").getAsString());
        assertEquals("东城区", row.get("areaId").getAsString());
        assertEquals("5层", row.get("detailed").getAsString());
    }

    /** Logged out there are no saved addresses, and adding one asks for the login. */
    @Test
    public void loggedOutAddingAsksForLogin() {
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        assertEquals(0, ((ListView) location.findViewById(R.id.lv_myaddress)).getAdapter().getCount());
        click(location.findViewById(R.id.rl_add_new));
        assertEquals(LoginActivity.class.getName(), next(location).getComponent().getClassName());
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
