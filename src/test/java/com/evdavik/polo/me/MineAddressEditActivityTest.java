/*
 * Drives the address editor through Robolectric against the server's store, in two tests. One test
 * creates an address and picks its region in the three-column picker dialog. The other opens the
 * editor with an existing address id and changes the phone. Each test logs in as user 1, fills the
 * EditTexts, taps the title-bar action and waits for the activity to finish. It then checks the
 * toast and the row saved in server.store, and choose is the shared step that clicks a named entry
 * in one picker column.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evdavik.polo.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineAddressEditActivityTest extends MoneyAppTest {

    /** A new address with its region from the three-level picker (any of China's) is saved to the address book. */
    @Test
    public void addWithRegionPicker() throws Exception {
        login("1");
        MineAddressEditActivity edit = start(MineAddressEditActivity.class, new Intent());
        ((EditText) edit.findViewById(R.id.et_receiver_edit_name)).setText("李雷");
        ((EditText) edit.findViewById(R.id.et_phone_edit)).setText("13811112222");
        ((EditText) edit.findViewById(R.id.et_detail_address)).setText("科技园8栋");
        click(edit.findViewById(R.id.ll_address_edit));
        // The picker is reached by position only: it is the first child of the dialog's content
        // view, its third child holds the three ListView columns, and the third child of its first
        // child is the confirm button, so a change to the picker layout shifts these indexes.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup columns = (ViewGroup) picker.getChildAt(2);
        // Columns are chosen left to right, and the assertion below expects the three names joined
        // by single spaces.
        choose((ListView) columns.getChildAt(0), "四川省");
        choose((ListView) columns.getChildAt(1), "绵阳市");
        choose((ListView) columns.getChildAt(2), "涪城区");
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        assertEquals("四川省 绵阳市 涪城区", ((TextView) edit.findViewById(R.id.tv_address_edit)).getText().toString());

        click(edit.findViewById(R.id.tv_right_title));
        waitFor(edit::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The editor finishes a successful add with result code 100, which is what its caller
        // receives.
        assertEquals(100, shadowOf(edit).getResultCode());
        JsonObject saved = server.store.find("addresses", "addressee", "李雷");
        assertEquals("四川省 绵阳市 涪城区", saved.get("address").getAsString());
        assertEquals("科技园8栋", saved.get("detailed").getAsString());
    }

    /** Opened with an address id, it sends the changes under that id. */
    @Test
    public void editSavesUnderTheId() throws Exception {
        login("1");
        JsonObject a = new JsonObject();
        a.addProperty("userId", "1");
        a.addProperty("addressee", "李雷");
        a.addProperty("phone", "13811112222");
        a.addProperty("address", "北京市 北京市 东城区");
        a.addProperty("detailed", "1号楼");
        a.addProperty("isDefault", 0);
        // The row is inserted straight into the store so the editor works on an existing id, read
        // back from the object insert returns.
        String id = server.store.insert("addresses", a).get("id").getAsString();
        // The extras prefill the form, and "address" carries only the detailed part, 1号楼, not the
        // region.
        MineAddressEditActivity edit = start(MineAddressEditActivity.class, new Intent()
                .putExtra("id", id).putExtra("name", "李雷").putExtra("phone", "13811112222").putExtra("address", "1号楼"));
        // An id in the intent turns the title action into 修改, and the check below looks the change
        // up by that same id.
        assertEquals("修改", ((TextView) edit.findViewById(R.id.tv_right_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_phone_edit)).setText("13899990000");
        click(edit.findViewById(R.id.tv_right_title));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13899990000", server.store.find("addresses", "id", id).get("phone").getAsString());
    }

    private static void choose(ListView column, String name) {
        int position = position(column, name);
        // performItemClick needs a row view, so getView with a null convertView builds one from
        // the adapter, and the position is passed both as position and as item id.
        column.performItemClick(column.getAdapter().getView(position, null, column), position, position);
    }
}
