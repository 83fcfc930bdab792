/*
 * Shared steps of the wallet, bank-card and address-book tests: the Intent a screen started, a SelfDialog answer.
 */
package com.evdavik.polo.me;

import android.app.Activity;
import android.content.Intent;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

public abstract class MoneyAppTest extends AppTest {

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps 确定/确认 (yes) or 取消 (no) of the SelfDialog on screen. */
    protected static void answer(boolean yes) {
        click(ShadowDialog.getLatestDialog().findViewById(yes ? R.id.yes : R.id.no));
    }
}
