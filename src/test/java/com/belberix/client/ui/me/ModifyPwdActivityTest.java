/*
 * Checks that the server decides whether a password change succeeds. With a wrong old password,
 * the screen shows an error toast, stays open, and the stored password is unchanged. After the
 * correct old password is retyped, the same submit finishes the screen and the server's first user
 * row holds the new password. Along the way it checks that the eye button reveals the new password
 * field.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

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
public class ModifyPwdActivityTest {

    private final ShopServer server = ShopServer.start();

    public ModifyPwdActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theServerChecksTheOldPasswordBeforeStoringTheNewOne() throws Exception {
        Shop.signIn("client1", "123456");
        Activity modify = Shop.open(new Intent(RuntimeEnvironment.getApplication(), ModifyPwdActivity.class));
        Shop.type(modify, R.id.edt_old_password, "654321");
        Shop.type(modify, R.id.edt_new_password, "abcdef");
        Shop.click(modify, R.id.iv_password_show);
        // After the eye toggle, the field no longer uses PasswordTransformationMethod, so the
        // typed text is shown in plain form.
        assertFalse(((EditText) modify.findViewById(R.id.edt_new_password)).getTransformationMethod() instanceof PasswordTransformationMethod);

        Shop.click(modify, R.id.tv_topbar_right);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
        // Reads the server's first user row directly, so the check does not depend on anything the
        // screen shows.
        assertEquals("123456", server.rows("user").getJSONObject(0).getString("password"));

        // Only the old password is retyped; the new one typed earlier is still in its field.
        Shop.type(modify, R.id.edt_old_password, "123456");
        Shop.click(modify, R.id.tv_topbar_right);
        assertTrue(modify.isFinishing());
        assertEquals("abcdef", server.rows("user").getJSONObject(0).getString("password"));
    }
}
