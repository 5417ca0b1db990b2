/*
 * Tests the cart screen against a ShopServer that each test starts and stops. The first test has
 * client1 add two products from their detail screens and open the cart. It then checks one row and
 * then all rows to compare totals, tries to settle with nothing checked, and deletes two rows in
 * edit mode, checking both the server's cart rows and the list. The second test signs in as a
 * salesman, picks a client so the cart shows that client's rows, and submits an order that the
 * server records under client_id 2.
 */
package com.belberix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.classify.ProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    private final ShopServer server = ShopServer.start();

    /**
     * Declared because a checked exception from the ShopServer.start() field initializer must be
     * declared by the constructor.
     */
    public CartFragmentTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void addedProductsShowAndTheCheckedOnesAreTotalledDeletedAndSettled() throws Exception {
        Activity detail = null;
        Activity main = Shop.signIn("client1", "123456");
        // detail keeps only the last opened product screen, the one for sku 13, so the cart icon
        // below is clicked there.
        for (int sku : new int[]{11, 13}) {
            detail = Shop.open(new Intent(main, ProductDetailActivity.class).putExtra("product_sku_id", sku));
            Shop.click(detail, R.id.tv_add_cart);
        }
        Shop.click(detail, R.id.iv_cart);
        Activity cart = Shop.next(detail);
        String shown = Shop.shown(cart.findViewById(R.id.rv_shopping_cart));
        // startsWith pins the first row and the title of the second row; later rows are left
        // unchecked.
        assertTrue(shown, shown.startsWith("tv_product_title: 板蓝根颗粒\ntv_product_specs: 规格：10g*20袋\ntv_product_price: ¥15.00\ntv_product_count: ×20\ntv_product_title: 维生素C片\n"));

        Shop.tap(cart, R.id.rv_shopping_cart, 1);
        // With only row 1 checked, the total is 12.50 against an original 15.00, and settlement
        // counts one row.
        assertEquals("cb_check_all: 全选\ntv_total_price: 合计：¥12.50\ntv_ototal_price: 原价：¥15.00\ntv_settlement_count: 结算(1)\n",
                Shop.shown(cart.findViewById(R.id.ll_cart_normal)));
        // Check-all selects all three rows, giving 320.50 against 384.50. The second click clears
        // every check, so the settle click shows a toast and starts no screen.
        Shop.click(cart, R.id.cb_check_all);
        assertTrue(Shop.shown(cart.findViewById(R.id.ll_cart_normal)).contains("合计：¥320.50\ntv_ototal_price: 原价：¥384.50\ntv_settlement_count: 结算(3)\n"));
        Shop.click(cart, R.id.cb_check_all);
        Shop.click(cart, R.id.tv_settlement_count);
        assertEquals("请选择商品", Shop.toast());
        assertNull(Shop.next(cart));

        // tv_topbar_modify switches the cart to edit mode, where taps on rows 0 and 1 choose what
        // tv_cart_delete removes. The server's cart must then keep only the third product, and the
        // list must show one row.
        Shop.click(cart, R.id.tv_topbar_modify);
        Shop.tap(cart, R.id.rv_shopping_cart, 0);
        Shop.tap(cart, R.id.rv_shopping_cart, 1);
        Shop.click(cart, R.id.tv_cart_delete);
        String rows = server.rows("cart").toJSONString();
        assertTrue(rows, rows.contains("阿莫西林胶囊") && !rows.contains("板蓝根颗粒") && !rows.contains("维生素C片"));
        assertEquals(1, ((ViewGroup) cart.findViewById(R.id.rv_shopping_cart)).getChildCount());
    }

    @Test
    public void aSalesmanSeesAndOrdersTheChosenClientsCart() throws Exception {
        Activity main = Shop.open(new Intent(Shop.signIn("salesman1", "123456"), MainActivity.class).putExtra("tab", "购物车"));
        Shop.click(main, R.id.tv_topbar_client);
        Activity clients = Shop.next(main);
        ((ViewGroup) ((ViewGroup) clients.findViewById(R.id.indexableLayout)).getChildAt(0)).getChildAt(1).performClick();
        // Shop.result hands the client list's result back to main, which then shows the chosen
        // client's name and cart.
        Shop.result(main, clients);
        String shown = Shop.shown(main.findViewById(R.id.fl_main));
        assertTrue(shown, shown.contains("tv_topbar_client: 康宁药店\n") && shown.contains("阿莫西林胶囊") && !shown.contains("板蓝根颗粒"));

        Shop.click(main, R.id.cb_check_all);
        Shop.click(main, R.id.tv_settlement_count);
        Activity confirm = Shop.next(main);
        assertTrue(Shop.shown(confirm.getWindow().getDecorView()).contains("tv_address_name: 王五\n"));
        Shop.click(confirm, R.id.tv_submit);
        assertTrue(server.rows("order").getJSONObject(server.rows("order").size() - 1).toJSONString().contains("\"client_id\":2"));
    }
}
