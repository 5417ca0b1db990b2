/*
 * Opens the controlled, hot and new product lists from the signed-in home screen and checks their
 * rows against the ShopServer's data. From the controlled list it also checks that a row opens
 * product detail and that the cart icon starts MainActivity on its cart tab.
 */
package com.belberix.client.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ControlProductListActivityTest {

    private final ShopServer server = ShopServer.start();

    public ControlProductListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void controlledProductsOpenFromTheHomeWithTheirRows() throws Exception {
        Activity main = Shop.signIn("client1", "123456");
        Shop.click(main, R.id.ll_control_product);
        Activity control = Shop.next(main);
        RecyclerView list = control.findViewById(R.id.rv_product);
        // getItemCount counts adapter rows, while getChildAt below needs that row to be laid out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("板蓝根颗粒", Shop.text(list.getChildAt(0), R.id.tv_product_title));

        // Tapping the second row opens that product's detail screen.
        list.getChildAt(1).performClick();
        assertEquals("阿莫西林胶囊", Shop.text(Shop.next(control).getWindow().getDecorView(), R.id.tv_title));
        Shop.click(control, R.id.iv_cart);
        // The MainActivity Intent is only read, not launched.
        Intent cart = shadowOf(control).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("购物车", cart.getStringExtra("tab"));
    }

    @Test
    public void hotAndNewProductsOpenFromTheHomeWithTheirRows() throws Exception {
        Activity main = Shop.signIn("client1", "123456");
        Shop.click(main, R.id.iv_hot);
        RecyclerView hot = Shop.next(main).findViewById(R.id.rv_product);
        assertEquals(2, hot.getAdapter().getItemCount());
        assertEquals("维生素C片", Shop.text(hot.getChildAt(1), R.id.tv_product_title));
        // The home screen is clicked again after the hot list was started; Shop.next(main) now
        // yields the new-product screen, whose first row differs from the hot list.
        Shop.click(main, R.id.ll_new_product);
        RecyclerView fresh = Shop.next(main).findViewById(R.id.rv_product);
        assertEquals("头孢克肟片", Shop.text(fresh.getChildAt(0), R.id.tv_product_title));
    }
}
