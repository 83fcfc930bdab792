package com.evdavik.polo.dialog;

import android.app.Activity;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The photo-source and sex dialogs, which nothing in the app opens, used as their callers would. */
public class MyPhotoDialogTest extends AppTest {

    /** The photo dialog reports camera or album and closes; cancel closes it only once a listener is set. */
    @Test
    public void photoDialogReportsTheChosenSource() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyPhotoDialog bare = new MyPhotoDialog(host);
        bare.show();
        click(bare.findViewById(R.id.tv_cancel));
        assertTrue(bare.isShowing());

        final List<String> picked = new ArrayList<>();
        MyPhotoDialog dialog = new MyPhotoDialog(host);
        dialog.setOnClick(() -> picked.add("album"));
        dialog.setTakeOnClick(() -> picked.add("camera"));
        dialog.show();
        click(dialog.findViewById(R.id.tv_take_photo));
        assertFalse(dialog.isShowing());
        dialog.show();
        click(dialog.findViewById(R.id.tv_take_pic));
        assertEquals("[camera, album]", picked.toString());
        dialog.show();
        click(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
    }

    /** The sex dialog gives the tapped box's label; each box answers only once its own listener is set. */
    @Test
    public void sexDialogGivesTheTappedLabel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        final MySexDialog dialog = new MySexDialog(host);
        dialog.setTakeOnClick(() -> picked.add(dialog.getSex()));
        dialog.show();
        click(dialog.findViewById(R.id.cb_man));
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.cb_women));
        assertEquals("[女]", picked.toString());
        assertFalse(dialog.isShowing());
    }
}
