/*
 * Opens the help page as a client and as a salesman and checks the URL each one loads. For the
 * client it also checks that the top-bar back button and the hardware back key step back through
 * WebView history, and that the screen finishes once there is no history.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.belberix.client.R;
import com.belberix.client.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    private final ShopServer server = ShopServer.start();

    public HelpActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    private Activity open(String username) throws Exception {
        Shop.signIn(username, "123456");
        return Shop.open(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
    }

    @Test
    public void clientPageAndBackThroughTheHistory() throws Exception {
        Activity help = open("client1");
        ShadowWebView web = shadowOf((WebView) help.findViewById(R.id.webView));
        assertEquals("https://www.shop.example/help", web.getLastLoadedUrl());

        web.setCanGoBack(true);
        Shop.click(help, R.id.tv_topbar_left);
        help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Two goBack calls show that both the top-bar button and the back key go through the
        // history instead of closing the screen.
        assertEquals(2, web.getGoBackInvocations());
        assertFalse(help.isFinishing());

        web.setCanGoBack(false);
        // With no history left, the same button finishes the screen.
        Shop.click(help, R.id.tv_topbar_left);
        assertTrue(help.isFinishing());
    }

    @Test
    public void salesmanPage() throws Exception {
        Activity help = open("salesman1");
        // A salesman account gets the help URL with the salesman query.
        assertEquals("https://www.shop.example/help?salesman", shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
