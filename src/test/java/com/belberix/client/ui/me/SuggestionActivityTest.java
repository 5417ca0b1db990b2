/*
 * Exercises the feedback form: typed fields, pictures from the camera or a gallery, the type and
 * category dialogs, validation, and submission to the ShopServer. Each picture is uploaded as soon
 * as it is taken, and the pictures still shown decide which upload keys go into the submission.
 * takePicture plays the camera app's part by writing a small PNG to SuggestionActivity.tempFile
 * and answering RESULT_OK. The Gallery provider answers media store queries with a null file path,
 * so the gallery upload has to work without one.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    private final ShopServer server = ShopServer.start();

    public SuggestionActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void submitWithAPictureReachesTheServer() throws Exception {
        SuggestionActivity activity = open();
        Shop.type(activity, R.id.et_name, "感冒灵颗粒");
        Shop.type(activity, R.id.et_content, "外包装破损");
        Shop.type(activity, R.id.et_phone, "13800000001");

        takePicture(activity);
        assertEquals(View.VISIBLE, activity.rlPicture1.getVisibility());
        // The upload row records the size of the file the camera wrote, which ties the uploaded
        // bytes to that file.
        assertEquals(SuggestionActivity.tempFile.length(), server.rows("upload/image").getJSONObject(0).getLongValue("size"));
        // A deleted picture leaves the submission with the shown ones.
        takePicture(activity);
        Shop.click(activity, R.id.iv_delete_1);
        takePicture(activity);
        Shop.click(activity, R.id.iv_delete_2);
        assertEquals(View.VISIBLE, activity.rlPicture1.getVisibility());
        assertEquals(View.GONE, activity.rlPicture2.getVisibility());
        // Index 2 is the third upload, the picture that is still shown.
        JSONObject upload = server.rows("upload/image").getJSONObject(2);

        Shop.click(activity, R.id.tv_topbar_right);
        JSONObject row = last(server.rows("client-feedback"));
        assertEquals("外包装破损", row.getString("describe"));
        assertEquals("感冒灵颗粒", row.getString("title"));
        assertEquals("10", row.getString("category"));
        // The pics value lists the kept cloud keys, each preceded by a comma, so one key gives a
        // comma followed by that key.
        assertEquals("," + upload.getString("cloud_key"), row.getString("pics"));
        // client_name is never typed on the form; the screen adds it for the signed-in client.
        assertEquals("仁心大药房", row.getString("client_name"));
        assertTrue(activity.isFinishing());
        // After a successful submit, the screen finishes and starts the feedback list.
        assertEquals(SuggestListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGalleryPictureWithoutAFilePathIsUploaded() throws Exception {
        SuggestionActivity activity = open();
        Uri picture = Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/7");
        // Registers Gallery under the media store authority, so queries for the picture uri reach
        // it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The picture's bytes, an 8 by 8 PNG, come from the stream registered on the shadow
        // resolver, while queries for its path get null.
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));

        Shop.click(activity, R.id.rl_picture5);
        dialog(activity).findViewById(R.id.rl_gallery).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The gallery answers with the picture as the result intent's data uri.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        Shop.await();
        assertEquals(View.VISIBLE, activity.rlPicture1.getVisibility());
        // Exactly one upload is recorded, the one from the gallery picture.
        assertEquals(1, server.rows("upload/image").size());
    }

    @Test
    public void emptyDescriptionOrPhoneIsRefusedAndAFailedSubmitKeepsTheForm() throws Exception {
        SuggestionActivity activity = open();
        Shop.type(activity, R.id.et_phone, "13800000001");
        // The description is still empty, so its check fires even though a phone number is typed.
        Shop.click(activity, R.id.tv_topbar_right);
        assertEquals("问题描述不能为空", ShadowToast.getTextOfLatestToast());

        Shop.type(activity, R.id.et_content, "外包装破损");
        // Typing an empty string clears the phone field, so the phone check fires next.
        Shop.type(activity, R.id.et_phone, "");
        Shop.click(activity, R.id.tv_topbar_right);
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());

        Shop.type(activity, R.id.et_phone, "13800000001");
        // The submit click runs through Shop.offline, so the post fails. The count stays at the
        // three feedback rows present before, and the form stays open.
        Shop.offline(activity.findViewById(R.id.tv_topbar_right)::performClick);
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.rows("client-feedback").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void typeAndCategoryDialogsSetTheChoice() throws Exception {
        SuggestionActivity activity = open();
        Shop.click(activity, R.id.rl_type);
        // rl_three is the third type option; its label shows in tvType, and it is later posted as
        // category "30".
        dialog(activity).findViewById(R.id.rl_three).performClick();
        Shop.await();
        assertEquals("咨询", activity.tvType.getText().toString());

        Shop.click(activity, R.id.rl_sort);
        ListView categories = dialog(activity).findViewById(R.id.MyListView);
        // Four categories are offered; position 1 picks the second, which is posted as
        // medicinal_category.
        assertEquals(4, categories.getCount());
        categories.performItemClick(null, 1, 1);
        Shop.await();
        assertEquals("解热镇痛药", activity.tvSort.getText().toString());

        Shop.type(activity, R.id.et_content, "咨询到货时间");
        Shop.type(activity, R.id.et_phone, "13800000001");
        Shop.click(activity, R.id.tv_topbar_right);
        JSONObject row = last(server.rows("client-feedback"));
        assertEquals("30", row.getString("category"));
        assertEquals("解热镇痛药", row.getString("medicinal_category"));
    }

    /** Takes a picture with the camera and waits for its upload. */
    private static void takePicture(SuggestionActivity activity) throws Exception {
        Shop.click(activity, R.id.rl_picture5);
        dialog(activity).findViewById(R.id.rl_camera).performClick();
        // The file is written after the camera is chosen but before the result arrives, as a
        // camera app would write its output. tempFile is a static field of the screen, so it stays
        // the same across tests in one run.
        try (FileOutputStream out = new FileOutputStream(SuggestionActivity.tempFile)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera result carries no data intent; the screen has to read the file it named
        // itself.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Shop.await();
    }

    /** A gallery whose pictures have no file path. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query gets one row whose single value is null, so a one-column projection,
            // such as a file path column, reads as null. addRow throws for a projection of any
            // other width.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {null});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as image/png.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static SuggestionActivity open() throws Exception {
        Shop.signIn("client1", "123456");
        return (SuggestionActivity) Shop.open(new Intent(RuntimeEnvironment.getApplication(), SuggestionActivity.class));
    }

    /** The view of the bottom dialog that the screen shows. */
    private static View dialog(SuggestionActivity activity) {
        // The camera, gallery, type and category choices all sit in the fragment with this tag.
        return activity.getSupportFragmentManager().findFragmentByTag("bottom_dialog").getView();
    }

    private static JSONObject last(JSONArray rows) {
        // Returns the final row, where a new submission is appended; an empty array makes the
        // lookup throw.
        return rows.getJSONObject(rows.size() - 1);
    }
}
