/*
 * Drives the order-comment screen end to end against the test server: user 1 opens the comment for
 * an accepted order from their order list, picks stars, types text and attaches a gallery photo,
 * then sends. The photo goes through a faked gallery pick whose content query answers with a file
 * written to the cache directory. The upload must finish before sending, so the test waits on the
 * server's files table and OkGo's dispatcher and then drains the main looper. A second test starts
 * the screen directly and checks that sending without a score, or after the server marks the order
 * evaluated, leaves the screen open and stores nothing.
 */
package com.evdavik.polo.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evdavik.polo.R;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineCommentActivityTest extends OrdersAppTest {

    /** Comment on an accepted order with stars, text and a photo; the order's row then shows it evaluated. */
    @Test
    public void commentWithStarsAndPhoto() throws Exception {
        MineYcOrderActivity orders = ordersOfUser1();
        RecyclerView list = orders.findViewById(R.id.rv_yu_yue_all);
        // Row 3 of user 1's list is the accepted order 7004, as the billId extra checked next
        // shows.
        click(row(list, 3).findViewById(R.id.tv_mine_comment));
        ShadowActivity.IntentForResult opened = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals("7004", opened.intent.getStringExtra("billId"));
        MineCommentActivity comment = start(MineCommentActivity.class, opened.intent);
        assertEquals("虾饺", text(comment, R.id.tv_res_name));

        click(comment.findViewById(R.id.iv_business_star_four));
        click(comment.findViewById(R.id.iv_pei_song_five));
        ((EditText) comment.findViewById(R.id.et_comment_info)).setText("虾饺鲜甜");
        // The file count is taken before the pick, so the wait below can tell that exactly one
        // upload reached the server.
        final int files = server.store.table("files").size();
        pickPhoto(comment);
        // Waiting only on the files table could end while the upload's reply is still in flight.
        // Requiring zero running OkHttp calls as well makes sure the activity has received its
        // answer.
        waitFor(() -> server.store.table("files").size() == files + 1
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the callbacks the reply posted to the main thread, so the photo is attached before
        // 发送 is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        click(comment.findViewById(R.id.btn_send));
        waitFor(comment::isFinishing);
        assertEquals("亲!感谢您的评论。", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store.table("comments").get(0);
        assertEquals("7004", saved.get("billId").getAsString());
        // The fourth business star gives score 4 and the fifth delivery star gives logisticsScore
        // 5, as the two clicks above chose.
        assertEquals(4, saved.get("score").getAsInt());
        assertEquals(5, saved.get("logisticsScore").getAsInt());
        assertEquals("虾饺鲜甜", saved.get("comment").getAsString());
        assertTrue(saved.get("image").getAsString().endsWith("dish.jpg"));

        // The orders screen is expected to build a new adapter after the result. Keeping the old
        // one lets the wait tell that the reload happened.
        final RecyclerView.Adapter before = list.getAdapter();
        shadowOf(orders).receiveResult(opened.intent, shadowOf(comment).getResultCode(), null);
        waitFor(() -> list.getAdapter() != before);
        // INVISIBLE rather than GONE is what the evaluated row's comment button uses.
        assertEquals(View.INVISIBLE, row(list, 3).findViewById(R.id.tv_mine_comment).getVisibility());
    }

    /** The gallery pick: the chosen image's file, as the media store names it. */
    private static void pickPhoto(Activity comment) throws Exception {
        // A four-byte file with only the JPEG start and end markers is enough, because the
        // activity only needs a path to upload.
        final File photo = new File(comment.getCacheDir(), "dish.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        click(comment.findViewById(R.id.iv_add_pic));
        Intent pick = shadowOf(comment).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://gallery/photos/7");
        // The picked Uri is answered by this cursor, which is given behaviour for four methods
        // only. getString returns the photo's path whatever column is asked for, and
        // getColumnIndex always says 0.
        shadowOf(comment.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return photo.getPath();
            }

            @Override
            public void close() {
            }
        });
        // Delivering RESULT_OK with the content Uri makes the activity resolve it through the
        // cursor above and then upload the file.
        shadowOf(comment).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** A comment with no score, or on an order rated meanwhile, is refused: the screen stays and nothing is stored. */
    @Test
    public void refusedWithoutScoreOrWhenRated() throws Exception {
        login("1");
        Intent intent = new Intent(context(), MineCommentActivity.class).putExtra("restaurantId", "13")
                .putExtra("billId", "7004").putExtra("foodName", "虾饺");
        MineCommentActivity comment = start(MineCommentActivity.class, intent);
        // No star has been chosen yet, so this send has no score.
        sendAndCheckRefused(comment);

        // The order is marked evaluated on the server after the screen opened, so the next refusal
        // comes from the server's check and not from the screen.
        server.store.find("orders", "id", "7004").addProperty("isEvaluate", 1);
        // A score is given here so that the missing score cannot be the reason for the second
        // refusal.
        click(comment.findViewById(R.id.iv_business_star_five));
        sendAndCheckRefused(comment);
    }

    private static void sendAndCheckRefused(MineCommentActivity comment) throws Exception {
        click(comment.findViewById(R.id.btn_send));
        // The loading dialog closes when the reply has come.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A successful send finishes the activity, so a screen that is still open means the
        // comment was refused.
        assertFalse(comment.isFinishing());
        assertTrue(server.store.table("comments").isEmpty());
    }
}
