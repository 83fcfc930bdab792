/*
 * Tests the address form AddAddressActivityR. One test presses save with the fields filled one at
 * a time, reading each toast through save, and checks that no address reaches the server store and
 * that a bus event closes the form. The other opens a stored address through intent extras, edits
 * it and checks that the stored JSON object itself changed.
 */
package com.evdavik.polo.home.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.util.MessageIntegerEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddAddressActivityRTest extends AppTest {

    /** Saving checks name, phone, place and detail in turn, each with its message, and sends nothing. */
    @Test
    public void saveChecksTheFieldsInTurn() {
        login("1");
        AddAddressActivityR form = Robolectric.buildActivity(AddAddressActivityR.class).setup().get();
        // The checks run in order: the empty name first; then a 10-digit phone and an 11-digit one
        // starting with 12 both fail, while 13800138000 passes; then the place, then the detail.
        assertEquals("请输入收货人姓名", save(form));
        set(form, R.id.edt_name, "张伟");
        set(form, R.id.edt_telnum, "1380013800");
        assertEquals("请输入正确的联系电话", save(form));
        set(form, R.id.edt_telnum, "12800138000");
        assertEquals("请输入正确的联系电话", save(form));
        set(form, R.id.edt_telnum, "13800138000");
        assertEquals("请选择地址", save(form));
        ((TextView) form.findViewById(R.id.tv_address)).setText("北京市东城区东长安街");
        assertEquals("请输入门牌号等详细信息", save(form));
        assertTrue(server.store.table("addresses").isEmpty());

        // The form listens on the bus: a close event (flag 0) closes it.
        EventBus.getDefault().post(new MessageIntegerEvent(0));
        assertTrue(form.isFinishing());
    }

    /** An address opened for editing saves its changes and answers 100. */
    @Test
    public void editSavesTheChanges() throws Exception {
        login("1");
        JsonObject a = new JsonObject();
        a.addProperty("userId", "1");
        a.addProperty("addressee", "张伟");
        a.addProperty("phone", "13800138000");
        a.addProperty("sex", 0);
        a.addProperty("address", "北京市东城区东长安街");
        a.addProperty("detailed", "1号");
        a.addProperty("isDefault", 0);
        // insert assigns the id that goes in the "id" extra, which puts the form in edit mode
        // titled 修改地址.
        String id = server.store.insert("addresses", a).get("id").getAsString();
        Intent intent = new Intent(context(), AddAddressActivityR.class).putExtra("id", id).putExtra("name", "张伟")
                .putExtra("phone", "13800138000").putExtra("sex", 0).putExtra("is_default", 0)
                .putExtra("address", "北京市东城区东长安街").putExtra("detailed", "1号");
        AddAddressActivityR form = Robolectric.buildActivity(AddAddressActivityR.class, intent).setup().get();
        assertEquals("修改地址", ((TextView) form.findViewById(R.id.tv_revise_address)).getText().toString());
        set(form, R.id.edt_name, "李娜");
        // rb_woman turns sex from 0 to 1.
        click(form.findViewById(R.id.rb_woman));
        set(form, R.id.edt_detail, "2号楼");
        click(form.findViewById(R.id.rl_sure));
        // The form finishes only after the server answers, so the toast and the result code 100
        // are read after waiting for isFinishing.
        waitFor(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(100, shadowOf(form).getResultCode());
        // These assertions read the JsonObject that was inserted, so they pass only if the server
        // updates the stored object in place.
        assertEquals("李娜", a.get("addressee").getAsString());
        assertEquals(1, a.get("sex").getAsInt());
        assertEquals("2号楼", a.get("detailed").getAsString());
    }

    /**
     * Returns the latest toast, which is still the previous one if the click showed none.
     */
    private static String save(AddAddressActivityR form) {
        click(form.findViewById(R.id.rl_sure));
        return ShadowToast.getTextOfLatestToast();
    }

    private static void set(AddAddressActivityR form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
