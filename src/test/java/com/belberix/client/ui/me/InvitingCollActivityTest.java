/*
 * Fills in and submits the form for introducing a client. The test then checks the row that the
 * ShopServer received, the success toast, and that the screen finishes.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class InvitingCollActivityTest {

    private final ShopServer server = ShopServer.start();

    public InvitingCollActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void submitPostsTheFormWithTheClientOfTheProfile() throws Exception {
        Shop.signIn("client1", "123456");
        Activity screen = Shop.open(new Intent(RuntimeEnvironment.getApplication(), InvitingCollActivity.class));
        Shop.type(screen, R.id.edt_name, "康乐药店");
        Shop.type(screen, R.id.edt_user_name, "王五");
        Shop.type(screen, R.id.edt_user_mobile, "13900000003");
        Shop.type(screen, R.id.edt_zone, "浙江");
        Shop.click(screen, R.id.tv_submit);

        JSONObject row = server.rows("client-introduction").getJSONObject(0);
        assertEquals("康乐药店", row.getString("name"));
        assertEquals("王五", row.getString("user_name"));
        assertEquals("13900000003", row.getString("user_mobile"));
        // The zone field is posted under the province key.
        assertEquals("浙江", row.getString("province"));
        // client_id comes from the signed-in client1's profile rather than from the form.
        assertEquals("1", row.getString("client_id"));
        // ToastUtils shows its text in a view of its own.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("提交成功", toast.getText().toString());
        // After a successful submit the screen finishes.
        assertTrue(screen.isFinishing());
    }
}
