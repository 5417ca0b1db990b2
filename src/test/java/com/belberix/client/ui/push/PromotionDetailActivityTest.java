/*
 * Opens the detail of SKU 11, taps its promotion row, and checks the promotion screen's title and
 * product list. It then checks the two ways out of that screen: a product row starts a product
 * detail with that row's SKU, and the cart icon starts the main activity. Each test has its own
 * ShopServer, which is stopped after it.
 */
package com.belberix.client.ui.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;
import com.belberix.client.ui.classify.ProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PromotionDetailActivityTest {

    private final ShopServer server = ShopServer.start();

    public PromotionDetailActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void opensFromTheProductDetailWithThePromotionsProducts() throws Exception {
        Shop.signIn("client1", "123456");
        Activity detail = Shop.open(new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("product_sku_id", 11));
        Shop.click(detail, R.id.rl_promotion);
        Activity screen = Shop.next(detail);
        assertEquals("买二赠一", Shop.text(screen.getWindow().getDecorView(), R.id.tv_topbar_title));
        RecyclerView list = screen.findViewById(R.id.rv_product);
        // The promotion lists two products, and the second row is both checked and tapped.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("阿莫西林胶囊", Shop.text(list.getChildAt(1), R.id.tv_product_title));

        list.getChildAt(1).performClick();
        // getNextStartedActivity takes the intent off the queue of started activities. Because of
        // that, the cart check below reads the intent the cart icon started, not this one.
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(13, product.getIntExtra("product_sku_id", 0));
        Shop.click(screen, R.id.iv_cart);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
