/*
 * Checks client1's collection screen: one collected product appears as a row, and when the
 * ShopServer's collection table is emptied, the empty view replaces the list.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belberix.client.R;
import com.belberix.client.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CollectionListActivityTest {

    private final ShopServer server = ShopServer.start();

    public CollectionListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Signs in as client1 before opening the screen, so the list loaded is that user's collection.
     */
    private Activity open() throws Exception {
        Shop.signIn("client1", "123456");
        return Shop.open(new Intent(RuntimeEnvironment.getApplication(), CollectionListActivity.class));
    }

    @Test
    public void showsTheUsersCollectedProducts() throws Exception {
        RecyclerView list = open().findViewById(R.id.rv_product);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("板蓝根颗粒", Shop.text(list.getChildAt(0), R.id.tv_product_title));
    }

    @Test
    public void noCollectedProductShowsTheEmptyView() throws Exception {
        // The table is cleared before the screen opens, so the first load already comes back
        // empty.
        server.rows("collection").clear();
        Activity screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.rv_product).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_empty_product_list).getVisibility());
    }
}
