/*
 * Shared steps of the wallet, bank-card and address-book tests: open a row of the 我的 tab, start the
 * screen an Intent names, read RecyclerView rows, tap a SelfDialog button.
 */
package com.evdavik.polo.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.evdavik.polo.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public abstract class MoneyAppTest extends AppTest {

    /** Opens the app on its main screen, switches to 我的 and taps the row; returns the Intent it started. */
    protected static Intent fromMineTab(int rowId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_nav_bar)).selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        click(main.findViewById(rowId));
        return next(main);
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen the Intent names, with its extras. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The number of rows the list shows, once laid out. */
    protected static int rowCount(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getAdapter() == null ? 0 : list.getChildCount();
    }

    protected static View row(RecyclerView list, int position) {
        assertTrue(rowCount(list) > position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps 确定/确认 (yes) or 取消 (no) of the SelfDialog on screen. */
    protected static void answer(boolean yes) {
        click(ShadowDialog.getLatestDialog().findViewById(yes ? R.id.yes : R.id.no));
    }
}
