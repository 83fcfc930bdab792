package com.evdavik.polo.activity;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class MainActivityHomeTest extends AppTest {

    /** The test screen asks the stand-in for its grid and logs the name; tapping the text shows a toast. */
    @Test
    public void gridNameIsLoggedAndTapToasts() throws Exception {
        MainActivityHome activity = Robolectric.buildActivity(MainActivityHome.class).setup().get();
        waitFor(() -> logged("sdddddddddonSuccees美食频道"));
        click(activity.findViewById(R.id.tv));
        assertEquals("wwwww", ShadowToast.getTextOfLatestToast());
    }

    private static boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("polo")) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }
}
