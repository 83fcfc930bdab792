/*
 * Covers the card and cash-out forms. The first test opens the add-card form's bank picker dialog
 * and reaches its list and close button through the view tree. The second test presses the back
 * arrow on three forms.
 */
package com.evdavik.polo.home.money;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddCardActivityTest extends AppTest {

    /** The bank row opens the single picker with its six entries; a pick closes it and changes nothing. */
    @Test
    public void bankPicker() {
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        TextView bank = add.findViewById(R.id.add_card_tv_bank_name);
        CharSequence before = bank.getText();
        click(add.findViewById(R.id.add_card_ll_select_bank_name));
        // The dialog's content frame holds one root view: its child 1 is the list, and its child 0
        // is the header row, whose child 2 is pressed to close the dialog.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) picker.getChildAt(1);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("3", list.getAdapter().getItem(2).toString());
        list.performItemClick(null, 2, 2);
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The bank text is unchanged after the pick and close, so this picker writes nothing to
        // the form.
        assertEquals(before, bank.getText());
    }

    /** The card and cash-out forms close by their back arrow. */
    @Test
    public void formsCloseByBack() {
        // The three forms share the iv_back id, so one loop covers them; the class name is the
        // assertion message, so a failure names the form.
        for (Class<? extends Activity> form : new Class[]{AddCardActivity.class, BindCardActivity.class, TaoXianActivity.class}) {
            Activity activity = Robolectric.buildActivity(form).setup().get();
            click(activity.findViewById(R.id.iv_back));
            assertTrue(form.getSimpleName(), activity.isFinishing());
        }
    }
}
