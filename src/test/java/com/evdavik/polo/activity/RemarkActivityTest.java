/*
 * Checks the remark screen, which is built from a data-binding layout. The screen shows the remark
 * passed in the extra "bz", and each preset row appends its phrase. Confirming finishes with
 * result code 2 and the joined remark; the back arrow finishes cancelled.
 */
package com.evdavik.polo.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RemarkActivityTest extends AppTest {

    /** The remark screen (a data-binding layout) shows the caller's remark, adds presets and returns it. */
    @Test
    public void presetsAreAddedAndReturned() {
        // The caller passes its current remark in the "bz" extra; the screen starts from it rather
        // than from empty.
        Intent intent = new Intent(context(), RemarkActivity.class).putExtra("bz", "少放盐");
        RemarkActivity activity = Robolectric.buildActivity(RemarkActivity.class, intent).setup().get();
        assertEquals("备注", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        EditText remark = activity.findViewById(R.id.edt_remark);
        assertEquals("少放盐", remark.getText().toString());

        // The presets are appended to the remark, joined with full-width commas: "少放盐" plus rows
        // two and three gives "少放盐，不吃葱，加醋".
        click(activity.findViewById(R.id.rl_remark_two));
        click(activity.findViewById(R.id.rl_remark_three));
        click(activity.findViewById(R.id.rl_sure));

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        // The screen answers with result code 2, not RESULT_OK (-1).
        assertEquals(2, shadow.getResultCode());
        assertEquals("少放盐，不吃葱，加醋", shadow.getResultIntent().getStringExtra("bz"));
    }

    /** Leaving by the back arrow returns no remark. */
    @Test
    public void backReturnsNothing() {
        // No "bz" extra is passed here, so the screen starts without a remark.
        RemarkActivity activity = Robolectric.buildActivity(RemarkActivity.class).setup().get();
        click(activity.findViewById(R.id.iv_layout_back));
        assertTrue(activity.isFinishing());
        // The back arrow finishes without setting a result, so the code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
