package com.belberix.client.ui.salesman.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.util.SaveUserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SelectClientActivityTest {

    private final ShopServer server = ShopServer.start();

    public SelectClientActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheClientsByInitialAndKeepsTheTappedOne() throws Exception {
        Shop.signIn("salesman1", "123456");
        Activity screen = Shop.open(new Intent(RuntimeEnvironment.getApplication(), SelectClientActivity.class));
        String shown = Shop.shown(screen.findViewById(R.id.indexableLayout));
        assertEquals("tv_name: K\ntv_keyword: 康宁药店\ntv_name: R\ntv_keyword: 仁心大药房\n", shown);

        ((android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(R.id.indexableLayout)).getChildAt(0)).getChildAt(3).performClick();
        assertEquals("仁心大药房", SaveUserInfo.getInstance(screen).getUserInfo("client_name"));
        assertEquals("1", SaveUserInfo.getInstance(screen).getUserInfo("client_id"));
        assertTrue(screen.isFinishing());
    }
}
