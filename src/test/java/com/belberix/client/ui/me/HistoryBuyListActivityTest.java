/*
 * Checks client1's history-buy list: it shows the user's product with its price, and the cart icon
 * starts MainActivity. Extra rows added on the ShopServer are paged with load-more until the last
 * page, and a refresh goes back to the first page.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryBuyListActivityTest {

    private final ShopServer server = ShopServer.start();

    public HistoryBuyListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    private Activity open() throws Exception {
        Shop.signIn("client1", "123456");
        return Shop.open(new Intent(RuntimeEnvironment.getApplication(), HistoryBuyListActivity.class));
    }

    @Test
    public void showsTheUsersProductsAndTheCartOpensTheMainScreen() throws Exception {
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_product);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("维生素C片", Shop.text(row, R.id.tv_product_title));
        // The row shows the product's price formatted with the ¥ sign and two decimals.
        assertEquals("¥12.50", Shop.text(row, R.id.tv_product_price));

        Shop.click(screen, R.id.iv_cart);
        // The MainActivity Intent is only read through the shadow, not launched.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadsMorePagesUntilTheLast() throws Exception {
        for (int i = 0; i < 20; i++) {
            JSONObject row = new JSONObject();
            row.put("user_id", 1);
            row.put("title", "商品" + i);
            // Twenty rows for user 1 plus the one seeded row make 21, so the first page holds 20
            // and the second holds 1.
            server.rows("history-buy").add(row);
        }
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_product);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        assertEquals(20, list.getAdapter().getItemCount());

        refresh.autoLoadmore();
        Shop.await();
        assertEquals(21, list.getAdapter().getItemCount());
        refresh.autoLoadmore();
        Shop.await();
        // After the second page, one more load-more runs, and then autoLoadmore returns false.
        assertFalse(refresh.autoLoadmore());

        refresh.autoRefresh();
        Shop.await();
        // Refresh drops the loaded pages and shows only the first 20 rows again.
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
