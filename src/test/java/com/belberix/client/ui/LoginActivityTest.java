/*
 * Tests the sign-in screen under Robolectric against a per-test ShopServer, in both modes: account
 * with password, and mobile with captcha. A good password lands on MainActivity and keeps the
 * sign-in in ACache together with the account's group id. A wrong password or a wrong captcha
 * shows the server's message as a toast, and the screen stays. The last tests check the captcha
 * button state, the switch between the two form layouts, and the show-password toggle.
 */
package com.belberix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.app.MallApp;
import com.belberix.client.data.entity.LoginInfo;
import com.belberix.client.util.ACache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final ShopServer server = ShopServer.start();

    /**
     * Required because a checked exception from the ShopServer.start() initializer must be
     * declared here.
     */
    public LoginActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void passwordSignInKeepsTheSignInAndLandsOnTheMainScreen() throws Exception {
        Activity main = Shop.signIn("client1", "123456");

        assertTrue(main instanceof MainActivity);
        // The sign-in is kept under login_info_key; the wrong-password test checks that this key
        // stays empty.
        LoginInfo kept = (LoginInfo) ACache.get(main).getAsObject("login_info_key");
        assertEquals("张三", kept.getUser().getName());
        // client1 maps to group 10; the captcha sign-in with the other mobile gives group 20.
        assertEquals(10, MallApp.getInstance().getGroupId());
    }

    @Test
    public void wrongPasswordStaysWithTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The password form (ll_mode_2) starts hidden, so the mode must be switched before typing
        // the account.
        Shop.click(login, R.id.tv_change_mode);
        Shop.type(login, R.id.edt_account, "client1");
        Shop.type(login, R.id.edt_password, "wrong");
        Shop.click(login, R.id.tv_login_submit);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ACache.get(login).getAsObject("login_info_key"));
    }

    @Test
    public void captchaSignInUsesTheCodeTheServerSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Shop.type(login, R.id.edt_login_mobile, "13800000002");
        Shop.click(login, R.id.tv_login_get_captcha);
        TextView getCaptcha = login.findViewById(R.id.tv_login_get_captcha);
        // Requesting a code disables the button; for a mobile the server rejects, the next test
        // shows it stays enabled.
        assertFalse(getCaptcha.isEnabled());

        // Appending a digit makes the code differ from the one the server stored, so this first
        // submit must be refused.
        Shop.type(login, R.id.edt_login_captcha, code() + "0");
        Shop.click(login, R.id.tv_login_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        Shop.type(login, R.id.edt_login_captcha, code());
        Shop.click(login, R.id.tv_login_submit);
        assertTrue(Shop.next(login) instanceof MainActivity);
        assertEquals(20, MallApp.getInstance().getGroupId());
    }

    @Test
    public void captchaForABadMobileShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Shop.type(login, R.id.edt_login_mobile, "123");
        Shop.click(login, R.id.tv_login_get_captcha);

        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.tv_login_get_captcha).isEnabled());
    }

    @Test
    public void modeSwitchAndPasswordShow() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_mode_1).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_mode_2).getVisibility());

        Shop.click(login, R.id.tv_change_mode);
        assertEquals(View.GONE, login.findViewById(R.id.ll_mode_1).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_mode_2).getVisibility());

        EditText password = login.findViewById(R.id.edt_password);
        // Each click toggles the transformation: the first shows plain text, the second masks it
        // again.
        Shop.click(login, R.id.iv_password_show);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        Shop.click(login, R.id.iv_password_show);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        Shop.click(login, R.id.tv_change_mode);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_mode_1).getVisibility());
    }

    /**
     * Reads the first captcha row on the server, which must therefore be the code requested in
     * this test.
     */
    private String code() {
        return server.rows("captcha").getJSONObject(0).getString("code");
    }
}
