/*
 * Checks the settings screen. Its entries open the password, mobile, help and about screens, and
 * the bound mobile number is shown. Clearing the cache empties the cache directory but keeps the
 * stored sign-in. Logging out drops both the stored sign-in and the Authorization header, then
 * restarts at the login screen in a new task.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.allen.library.SuperTextView;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.LoginActivity;
import com.belberix.client.ui.home.HomeWebActivity;
import com.belberix.client.util.ACache;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final ShopServer server = ShopServer.start();

    public SettingActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    private Activity open() throws Exception {
        Shop.signIn("client1", "123456");
        return Shop.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void entriesOpenTheirScreensAndTheBoundMobileShows() throws Exception {
        Activity setting = open();
        // The signed-in client's mobile number appears as the row's right-hand text.
        assertEquals("13800000001", ((SuperTextView) setting.findViewById(R.id.stv_bind_mobile)).getRightString());

        Shop.click(setting, R.id.stv_modify_password);
        // Each click is checked through Shop.next, one started screen at a time.
        assertTrue(Shop.next(setting) instanceof ModifyPwdActivity);
        Shop.click(setting, R.id.stv_bind_mobile);
        assertTrue(Shop.next(setting) instanceof BindMobileActivity);
        Shop.click(setting, R.id.stv_help);
        assertTrue(Shop.next(setting) instanceof HelpActivity);
        Shop.click(setting, R.id.stv_about_us);
        Activity about = Shop.next(setting);
        assertTrue(about instanceof HomeWebActivity);
        // The about entry opens the web screen, whose WebView loads the about-page url.
        assertEquals("https://www.shop.example/about", shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void clearCacheKeepsTheSignIn() throws Exception {
        // The cache file is written before open(), so the size shown at launch already includes
        // it.
        File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
        new File(cacheDir, "img").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir, "img/a.png"))) {
            // 2048 zero bytes make the cache 2 KB, shown as "2.000KB" with three decimals; once
            // cleared, zero bytes show as "0.000B".
            out.write(new byte[2048]);
        }
        Activity setting = open();
        SuperTextView clearCache = setting.findViewById(R.id.stv_clear_cache);
        assertEquals("2.000KB", clearCache.getRightString());

        Shop.click(setting, R.id.stv_clear_cache);
        assertEquals("0.000B", clearCache.getRightString());
        // The whole img folder is removed, not just the file inside it.
        assertFalse(new File(cacheDir, "img").exists());
        // The sign-in kept in ACache under login_info_key must survive the cache clear.
        assertNotNull(ACache.get(setting).getAsObject("login_info_key"));
    }

    @Test
    public void logoutDropsTheSignInAndStartsOverAtLogin() throws Exception {
        Activity setting = open();
        Shop.click(setting, R.id.tv_logout);

        assertNull(ACache.get(setting).getAsObject("login_info_key"));
        assertFalse(OkGo.getInstance().getCommonHeaders().containsKey("Authorization"));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK starts login as the only activity of a fresh task, so
        // Back cannot return to settings.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(setting.isFinishing());
    }
}
