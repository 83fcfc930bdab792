/*
 * Exercises the profile screen against the test server. It checks the loaded fields, saving an
 * edited nickname and sex, refusing an empty nickname, and setting an avatar from either the
 * camera or the gallery. Shared helpers find and tap an action-sheet item by its text, write a
 * large random-noise JPEG into the app's files, and answer a gallery pick through a registered
 * content provider. The helpers are package-visible so other tests can reuse them. Native graphics
 * mode makes Bitmap.compress produce a real JPEG, which the gallery test needs to show that the
 * uploaded data is smaller than the original.
 */
package com.evdavik.polo.me;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evdavik.polo.AppTest;
import com.evdavik.polo.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineInfoActivityTest extends AppTest {

    /** Taps the item of the latest ActionSheetDialog that reads text. */
    static void tapSheetItem(String text) {
        // The sheet's items are searched for in the latest dialog's whole view tree, so the items
        // need no ids.
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        click(item);
    }

    /**
     * Walks the tree depth-first in child order and returns the first TextView whose text equals
     * the given string exactly, or null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A noisy 1600x1200 JPEG (well over Luban's 80 KB), in the app's files. */
    static File photo(String name) throws Exception {
        int[] pixels = new int[1600 * 1200];
        // Seed 1 makes the same pixels, and so the same file, on every run.
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // The alpha byte is forced opaque and the colour bits are random, so the image has
            // noise that JPEG cannot shrink much at quality 100.
            pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        File file = new File(context().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Answers the activity's gallery pick (ACTION_PICK) with a media item whose DATA is the file. */
    static void pickFromGallery(Activity activity, final File file) {
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The provider is registered for the "media" authority, so MediaStore queries reach it. It
        // ignores the Uri, projection and selection, and always returns one row whose DATA column
        // is the file's path.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[]{file.getPath()});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // EXTERNAL_CONTENT_URI has the authority "media" registered above. The appended file name
        // only makes the Uri distinct, because query never reads it.
        Uri item = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file.getName());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(item));
    }

    private MineInfoActivity start() throws Exception {
        login("1");
        final MineInfoActivity activity = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        // The profile loads asynchronously, and the nickname field showing 美食家, user 1's name on
        // the server, marks the load as done.
        waitFor(() -> ((EditText) activity.findViewById(R.id.et_ni_chen)).getText().toString().equals("美食家"));
        return activity;
    }

    /** The profile loads; the nickname and sex edited are saved on the server. */
    @Test
    public void editAndSave() throws Exception {
        MineInfoActivity activity = start();
        assertEquals("男", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("13800138000", ((TextView) activity.findViewById(R.id.tv_mine_phone)).getText().toString());
        assertEquals("实名成功", ((TextView) activity.findViewById(R.id.tv_name_status)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_ni_chen)).setText("吃货");
        click(activity.findViewById(R.id.tv_sex));
        // Choosing 女 is stored as sex 0, while user 1 starts as 男 with sex 1, as the gallery test
        // checks.
        tapSheetItem("女");
        click(activity.findViewById(R.id.tv_right_title));
        // The save only reaches the server once the confirmation toast is shown, so the store is
        // read after it.
        waitFor(() -> ShadowToast.showedToast("个人信息修改成功！"));
        JsonObject user = server.store.find("users", "id", "1");
        assertEquals("吃货", user.get("nickName").getAsString());
        assertEquals(0, user.get("sex").getAsInt());

        ((EditText) activity.findViewById(R.id.et_ni_chen)).setText("");
        click(activity.findViewById(R.id.tv_right_title));
        waitFor(() -> ShadowToast.showedToast("昵称不能为空"));
        // The same stored user object is read again, and it still holds the previous nickname, so
        // an empty name never reached the server.
        assertEquals("吃货", user.get("nickName").getAsString());
    }

    /** The camera writes its photo through the app's FileProvider (a file:// Uri is refused at targetSdk 28); it becomes the avatar. */
    @Test
    public void avatarFromCamera() throws Exception {
        // With mounted storage and the camera and storage permissions granted, the camera choice
        // reaches the capture intent instead of stopping at a check.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MineInfoActivity activity = start();
        File photo = photo("shot.jpg");
        click(activity.findViewById(R.id.rl_photo));
        tapSheetItem("拍照");
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The first 61 characters are exactly the FileProvider prefix up to popl_folder/. The
        // generated file name that follows is not compared.
        assertEquals("content://com.evdavik.polo.fileprovider/external/popl_folder/", output.toString().substring(0, 61));
        // For a Uri path such as /external/popl_folder/x.jpg, dropping the 10 characters of
        // "/external/" leaves popl_folder/x.jpg. Resolved against external storage, that is where
        // the camera would have written its photo.
        Files.copy(photo.toPath(), new File(Environment.getExternalStorageDirectory(), output.getPath().substring(10)).toPath());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        final JsonObject user = server.store.find("users", "id", "1");
        waitFor(() -> !user.get("headImageUrl").getAsString().isEmpty());
    }

    /** A gallery photo is compressed, uploaded and saved as the avatar, served back by its URL. */
    @Test
    public void avatarFromGallery() throws Exception {
        MineInfoActivity activity = start();
        File photo = photo("avatar.jpg");
        click(activity.findViewById(R.id.rl_photo));
        tapSheetItem("从手机相册选择");
        pickFromGallery(activity, photo);
        final JsonObject user = server.store.find("users", "id", "1");
        waitFor(() -> !user.get("headImageUrl").getAsString().isEmpty());

        String url = user.get("headImageUrl").getAsString();
        // The avatar URL must point into the test server's files route. The rest of the URL is the
        // stored file's name, looked up next.
        assertTrue(url, url.startsWith(server.url() + "files/"));
        JsonObject stored = server.store.find("files", "name", url.substring((server.url() + "files/").length()));
        // The stored data being shorter than the original file's byte count shows that the photo
        // was compressed before upload.
        assertTrue(stored.get("data").getAsString().length() < photo.length());
        // Saving the avatar keeps the profile's other fields as they were.
        assertEquals("美食家", user.get("nickName").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
    }
}
