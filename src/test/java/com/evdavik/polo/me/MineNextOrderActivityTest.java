package com.evdavik.polo.me;

import android.content.Intent;
import android.webkit.WebView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineNextOrderActivityTest extends AppTest {

    /** The order web screen (nothing opens it) enables scripts and, as written, loads no page and registers no bridge. */
    @Test
    public void startsBlank() {
        Intent intent = new Intent(context(), MineNextOrderActivity.class).putExtra("yun_can_id", "1001");
        MineNextOrderActivity activity = Robolectric.buildActivity(MineNextOrderActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(web).getJavascriptInterface("Android"));
    }
}
