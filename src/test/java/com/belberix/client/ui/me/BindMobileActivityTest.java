/*
 * Binds a new mobile number for client1. The test requests a captcha, fails once with a wrong
 * code, then binds with the code the ShopServer stored. Afterwards the new number must appear both
 * in the server's user row and in the LoginInfo cached by ACache.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.data.entity.LoginInfo;
import com.belberix.client.util.ACache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest {

    private final ShopServer server = ShopServer.start();

    public BindMobileActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void bindsTheMobileWithTheCaptchaSentToIt() throws Exception {
        Shop.signIn("client1", "123456");
        Activity bind = Shop.open(new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class));
        Shop.type(bind, R.id.edt_login_mobile, "13900000009");
        Shop.click(bind, R.id.tv_login_get_captcha);
        // Once a code has been requested, the button is disabled, so a second request cannot be
        // made straight away.
        assertFalse(bind.findViewById(R.id.tv_login_get_captcha).isEnabled());
        // The code is taken from the server's first captcha row, because the test has no other way
        // to receive it.
        String code = server.rows("captcha").getJSONObject(0).getString("code");

        // Appending a digit makes the entry one character longer than the stored code, so it
        // cannot match.
        Shop.type(bind, R.id.edt_login_captcha, code + "0");
        Shop.click(bind, R.id.tv_topbar_right);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The refused code leaves the stored mobile at its original value.
        assertEquals("13800000001", server.rows("user").getJSONObject(0).getString("mobile"));

        Shop.type(bind, R.id.edt_login_captcha, code);
        Shop.click(bind, R.id.tv_topbar_right);
        assertTrue(bind.isFinishing());
        assertEquals("13900000009", server.rows("user").getJSONObject(0).getString("mobile"));
        // The cached LoginInfo under login_info_key must change too, or screens reading the cache
        // would keep the old number.
        assertEquals("13900000009", ((LoginInfo) ACache.get(bind).getAsObject("login_info_key")).getUser().getMobile());
    }
}
