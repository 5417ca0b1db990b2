/*
 * Drives the lacking-product screen against a ShopServer that is started for each test instance
 * and stopped after each test, signing in as client1 before every launch. The first test checks
 * the two listed rows, including how a row with neither price nor date is drawn. It then checks
 * that tapping a row starts the product detail with that row's sku id, and that the top-bar left
 * button finishes the screen. The second test empties the server's lack-product rows before
 * launch, so the empty view takes the list's place.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.classify.ProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class LackProductListActivityTest {

    /**
     * Started in a field initializer, so the fresh instance JUnit makes for each test gets its own
     * server. The constructor declares Exception only because this initializer can throw a checked
     * exception.
     */
    private final ShopServer server = ShopServer.start();

    public LackProductListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    private Activity open() throws Exception {
        // Sign-in comes before the launch so that the screen's first load runs as client1.
        Shop.signIn("client1", "123456");
        return Shop.open(new Intent(RuntimeEnvironment.getApplication(), LackProductListActivity.class));
    }

    @Test
    public void showsTheUsersLackingProductsAndOpensTheTappedOne() throws Exception {
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_product);
        assertEquals(2, list.getAdapter().getItemCount());

        // Child 0 is the first adapter item here only because the freshly opened list has not been
        // scrolled.
        View row = list.getChildAt(0);
        assertEquals("维生素C片", Shop.text(row, R.id.tv_product_title));
        assertEquals("有效期至:2027-06-30", Shop.text(row, R.id.tv_product_validity));
        assertEquals("12.50", Shop.text(row, R.id.tv_product_price));
        assertEquals("缺货数：5", Shop.text(row, R.id.tv_product_count));
        // No price and no date: the no-sale label, no price, no validity.
        View unpriced = list.getChildAt(1);
        assertEquals("暂无销售", Shop.text(unpriced, R.id.tv_unit));
        assertEquals(View.GONE, unpriced.findViewById(R.id.tv_product_price).getVisibility());
        assertEquals(View.INVISIBLE, unpriced.findViewById(R.id.tv_product_validity).getVisibility());

        row.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the equality check rather than throw.
        assertEquals(11, detail.getIntExtra("product_sku_id", 0));

        Shop.click(screen, R.id.tv_topbar_left);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noLackingProductShowsTheEmptyView() throws Exception {
        // The table must be cleared before open(), because the list is filled when the screen
        // launches.
        server.rows("lack-product").clear();
        Activity screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.rv_product).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_empty_product_list).getVisibility());
    }
}
