/*
 * Tests the order confirmation screen against a per-test ShopServer. Each test first uses
 * confirm() to settle client1's first cart row. The first test checks the reckoning of prices,
 * discounts, balance and amount to pay, then again after choosing a coupon. The second test
 * chooses a pick-up point, submits the order, checks the order row on the server and the rows left
 * in the cart, and lands on PayOrderActivity.
 */
package com.belberix.client.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    private final ShopServer server = ShopServer.start();

    public ConfirmOrderActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Settles client1's cart row (板蓝根颗粒 ×20) from the cart tab. */
    static Activity confirm() throws Exception {
        Activity main = Shop.open(new Intent(Shop.signIn("client1", "123456"), MainActivity.class).putExtra("tab", "购物车"));
        Shop.tap(main, R.id.rv_shopping_cart, 0);
        Shop.click(main, R.id.tv_settlement_count);
        return Shop.next(main);
    }

    @Test
    public void showsTheReckoningWithAndWithoutTheChosenCoupon() throws Exception {
        Activity confirm = confirm();
        String shown = Shop.shown(confirm.getWindow().getDecorView());
        // Amount to pay: 360.00 less 60.00 product discount, less 0.00 coupon, less 120.50
        // balance, equals 179.50.
        assertTrue(shown, shown.contains("tv_address_address: 示例市中山路1号\n") && shown.contains("tv_ototal: 商品原价：¥360.00\ntv_total_cut: 商品优惠：-¥60.00\ntv_coupon_cut: 优惠券：-¥0.00\n"
                + "tv_balance_cut: 余额抵扣：-¥120.50\ntv_contain_numb: 共20件\ntv_total: 应付：¥179.50\n"));

        Shop.click(confirm, R.id.stv_coupon);
        Activity coupons = Shop.next(confirm);
        Shop.tap(coupons, R.id.rv_coupon, 0);
        Shop.result(confirm, coupons);
        shown = Shop.shown(confirm.getWindow().getDecorView());
        // The coupon in row 0 takes 10.00 off, so the amount to pay drops from 179.50 to 169.50.
        assertTrue(shown, shown.contains("优惠券\n全场通用券\n") && shown.contains("tv_coupon_cut: 优惠券：-¥10.00\n") && shown.contains("tv_total: 应付：¥169.50\n"));
    }

    @Test
    public void submitsAPickUpOrderAndTheRowsLeaveTheCart() throws Exception {
        Activity confirm = confirm();
        Shop.click(confirm, R.id.stv_express_method);
        Activity shops = Shop.next(confirm);
        // Row 1 of the shop list is the pick-up point, stored as shop_id 2 in the order.
        Shop.tap(shops, R.id.rv_shop, 1);
        Shop.result(confirm, shops);
        assertTrue(Shop.shown(confirm.findViewById(R.id.stv_express_method)).contains("自提：城西自提点"));

        Shop.click(confirm, R.id.tv_submit);
        JSONObject order = server.rows("order").getJSONObject(server.rows("order").size() - 1);
        // With pick-up chosen, express_method is 20. total_price is 300.00, which is 360.00 less
        // the 60.00 product discount, before coupon and balance.
        assertEquals("20 2 300.00", order.getString("express_method") + " " + order.getString("shop_id") + " " + order.getString("total_price"));
        // Only row 0 was settled, so one row stays in the server's cart.
        assertEquals(1, server.rows("cart").size());
        assertEquals(PayOrderActivity.class, Shop.next(confirm).getClass());
    }
}
