package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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

        Shop.click(activity, R.id.rl_picture5);
        dialog(activity).findViewById(R.id.rl_camera).performClick();
        try (FileOutputStream out = new FileOutputStream(SuggestionActivity.tempFile)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Shop.await();
        assertEquals(View.VISIBLE, activity.rlPicture1.getVisibility());
        JSONObject upload = server.rows("upload/image").getJSONObject(0);
        assertEquals(SuggestionActivity.tempFile.length(), upload.getLongValue("size"));

        Shop.click(activity, R.id.tv_topbar_right);
        JSONObject row = last(server.rows("client-feedback"));
        assertEquals("外包装破损", row.getString("describe"));
        assertEquals("感冒灵颗粒", row.getString("title"));
        assertEquals("10", row.getString("category"));
        assertEquals("," + upload.getString("cloud_key"), row.getString("pics"));
        assertEquals("仁心大药房", row.getString("client_name"));
        assertTrue(activity.isFinishing());
        assertEquals(SuggestListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyDescriptionOrPhoneIsRefused() throws Exception {
        SuggestionActivity activity = open();
        Shop.type(activity, R.id.et_phone, "13800000001");
        Shop.click(activity, R.id.tv_topbar_right);
        assertEquals("问题描述不能为空", ShadowToast.getTextOfLatestToast());

        Shop.type(activity, R.id.et_content, "外包装破损");
        Shop.type(activity, R.id.et_phone, "");
        Shop.click(activity, R.id.tv_topbar_right);
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.rows("client-feedback").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void typeAndCategoryDialogsSetTheChoice() throws Exception {
        SuggestionActivity activity = open();
        Shop.click(activity, R.id.rl_type);
        dialog(activity).findViewById(R.id.rl_three).performClick();
        Shop.await();
        assertEquals("咨询", activity.tvType.getText().toString());

        Shop.click(activity, R.id.rl_sort);
        ListView categories = dialog(activity).findViewById(R.id.MyListView);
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

    private static SuggestionActivity open() throws Exception {
        Shop.signIn("client1", "123456");
        return (SuggestionActivity) Shop.open(new Intent(RuntimeEnvironment.getApplication(), SuggestionActivity.class));
    }

    /** The view of the bottom dialog that the screen shows. */
    private static View dialog(SuggestionActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("bottom_dialog").getView();
    }

    private static JSONObject last(JSONArray rows) {
        return rows.getJSONObject(rows.size() - 1);
    }
}
