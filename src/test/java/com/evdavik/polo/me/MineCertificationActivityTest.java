/*
 * Tests real-name certification: the user fills the name and ID number, uploads three photos
 * through the sheet and gallery steps shared with MineInfoActivityTest, and submits with
 * btn_certification_next. addPhoto waits until the files table has grown by one and the loading
 * dialog has closed, so uploads finish one at a time. fill sets both fields and taps next, so each
 * call is one submission attempt. certify checks that the three photo URLs saved on the user are
 * exactly the three uploaded files, and checks walks the messages in the order they are raised.
 */
package com.evdavik.polo.me;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineCertificationActivityTest extends AppTest {

    /** Picks a small photo from the gallery through the view's picker and waits for its upload (the loading dialog closes). */
    private static void addPhoto(MineCertificationActivity activity, int view, int uploads) throws Exception {
        // Name and content both use uploads, so each photo differs: id1.jpg holds the UTF-8 bytes
        // of "photo 1".
        File file = new File(context().getFilesDir(), "id" + uploads + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("photo " + uploads).getBytes("UTF-8"));
        }
        // The size is taken before the click so the wait can tell that this upload added exactly
        // one row.
        final int files = server.store.table("files").size();
        click(activity.findViewById(view));
        MineInfoActivityTest.tapSheetItem("从手机相册选择");
        MineInfoActivityTest.pickFromGallery(activity, file);
        waitFor(() -> server.store.table("files").size() == files + 1 && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void fill(MineCertificationActivity activity, String name, String idcard) {
        ((EditText) activity.findViewById(R.id.et_certification_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_id_card)).setText(idcard);
        click(activity.findViewById(R.id.btn_certification_next));
    }

    /** From the profile: name, ID number and three photos submitted; the done screen shows. */
    @Test
    public void certify() throws Exception {
        login("2");
        final MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_name_status)).getText().toString().equals("完善信息"));
        click(info.findViewById(R.id.rl_certification));
        Intent intent = shadowOf(info).getNextStartedActivity();
        final MineCertificationActivity activity = Robolectric.buildActivity(MineCertificationActivity.class, intent).setup().get();
        // Files already in the store are skipped by index, so the three new rows sit at seeded,
        // seeded+1 and seeded+2.
        int seeded = server.store.table("files").size();
        addPhoto(activity, R.id.iv_certification, 1);
        addPhoto(activity, R.id.iv_two, 2);
        addPhoto(activity, R.id.iv_three, 3);
        fill(activity, "李娜", "110101199003071233");
        waitFor(() -> activity.findViewById(R.id.ll_certification_done).isShown());

        JsonObject user = server.store.find("users", "id", "2");
        assertEquals("1", user.get("realNameInfo").getAsString());
        assertEquals("李娜", user.get("realName").getAsString());
        Set<String> uploaded = new HashSet<>();
        // The check uses sets, so any upload may land in any of the three fields; each expected
        // value is the server url + files/ + the stored name.
        for (JsonObject file : server.store.table("files").subList(seeded, seeded + 3)) {
            uploaded.add(server.url() + "files/" + file.get("name").getAsString());
        }
        Set<String> photos = new HashSet<>();
        for (String photo : new String[]{"idcardPhoto", "idcardBankPhoto", "idcardHandPhoto"}) {
            photos.add(user.get(photo).getAsString());
        }
        assertEquals(uploaded, photos);
        click(activity.findViewById(R.id.btn_certification_done));
        assertTrue(activity.isFinishing());
    }

    /** Name and ID number are checked first; one or two photos stop; none is refused by the server; a verified user is told so. */
    @Test
    public void checks() throws Exception {
        login("2");
        MineCertificationActivity activity = Robolectric.buildActivity(MineCertificationActivity.class).setup().get();
        // An empty name is reported before the ID number is looked at.
        fill(activity, "", "");
        assertEquals("请输入您的真实姓名！", ShadowToast.getTextOfLatestToast());
        fill(activity, "李娜", "");
        assertEquals("请输入您的身份证号码！", ShadowToast.getTextOfLatestToast());
        // This number differs from the accepted one only in its last digit and is refused by the
        // format check.
        fill(activity, "李娜", "110101199003071234");
        assertEquals("请输入正确格式的身份证号码！", ShadowToast.getTextOfLatestToast());
        fill(activity, "李娜", "110101199003071233");
        // With valid fields and no photo the request goes out and the server refuses it, so the
        // toast arrives asynchronously.
        waitFor(() -> "实名认证失败！".equals(ShadowToast.getTextOfLatestToast()));
        addPhoto(activity, R.id.iv_certification, 1);
        fill(activity, "李娜", "110101199003071233");
        // With only one photo the submit stops before any request, and realNameInfo stays 0.
        assertEquals("请您确认是否三张照片！", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.store.find("users", "id", "2").get("realNameInfo").getAsString());

        // User 1 is already verified, so the profile shows 实名成功 and the certification row only
        // answers with a toast.
        login("1");
        final MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_name_status)).getText().toString().equals("实名成功"));
        click(info.findViewById(R.id.rl_certification));
        assertEquals("您已进行实名认证!", ShadowToast.getTextOfLatestToast());
    }
}
