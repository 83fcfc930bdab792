/*
 * Tests the settings screen. Each listed entry is clicked, and the activity it starts is compared
 * with the expected class in order, and the feedback screen is checked to show its title and close
 * on back. The logout test keeps the main activity alive so that its finishing can be observed.
 * Cancelling the exit dialog keeps the saved userId, while confirming it clears the userId,
 * finishes the main activity and exits inside assertExits.
 */
package com.evdavik.polo.me;

import android.app.Dialog;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.MainActivity;
import com.evdavik.polo.dialog.ExitDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineSettingActivityTest extends AppTest {

    /** Each settings entry opens its screen; the question feedback page shows and goes back. */
    @Test
    public void entries() {
        MineSettingActivity activity = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        // Pairs of a view id and the activity class its click is expected to start.
        Object[][] entries = {
                {R.id.tv_feedback, QuestionFeedbackActivity.class}, {R.id.tv_about, AboutOurActivity.class},
                {R.id.tv_trance_password, AccountSafeActivity.class}, {R.id.tv_account_safe, MineReviseTraPassword.class},
        };
        for (Object[] e : entries) {
            click(activity.findViewById((Integer) e[0]));
            // Each click is checked right away, so every started intent is taken before the next
            // click.
            assertEquals(((Class<?>) e[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        QuestionFeedbackActivity feedback = Robolectric.buildActivity(QuestionFeedbackActivity.class).setup().get();
        assertEquals("问题反馈", ((TextView) feedback.findViewById(R.id.tv_title)).getText().toString());
        click(feedback.findViewById(R.id.iv_layout_back));
        assertTrue(feedback.isFinishing());
    }

    /** A cancelled logout keeps the session; confirming clears it, closes the activities and exits. */
    @Test
    public void logout() {
        login("1");
        // Main is started first so the test can see whether logout finishes other activities.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineSettingActivity activity = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        click(activity.findViewById(R.id.btn_exit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog && dialog.isShowing());
        // The no button only dismisses the dialog, so the session and main activity stay.
        click(dialog.findViewById(R.id.no));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertEquals("1", prefs().getString("userId", null));

        click(activity.findViewById(R.id.btn_exit));
        // Confirming ends the app, so the click runs inside assertExits, which expects that exit.
        assertExits(() -> ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick());
        assertTrue(main.isFinishing());
        // Logout has removed the saved userId.
        assertNull(prefs().getString("userId", null));
    }
}
