package com.belberix.client.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;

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

    private static void tapRow(Activity screen, int listId, int row) {
        ((ViewGroup) screen.findViewById(listId)).getChildAt(row).performClick();
        Shop.await();
    }

    /** Settles client1's cart row (板蓝根颗粒 ×20) from the cart tab. */
    static Activity confirm() throws Exception {
        Activity main = Shop.signIn("client1", "123456");
        tapRow(main, R.id.rv_shopping_cart, 0);
        Shop.click(main, R.id.tv_settlement_count);
        return Shop.next(main);
    }

    @Test
    public void showsTheReckoningWithAndWithoutTheChosenCoupon() throws Exception {
        Activity confirm = confirm();
        String shown = Shop.shown(confirm.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tv_address_name: 张三\ntv_address_tel: 13800000001\ntv_address_address: 示例市中山路1号\n"));
        assertTrue(shown, shown.contains("tv_ototal: 商品原价：¥360.00\ntv_total_cut: 商品优惠：-¥60.00\ntv_coupon_cut: 优惠券：-¥0.00\n"
                + "tv_balance_cut: 余额抵扣：-¥120.50\ntv_contain_numb: 共20件\ntv_total: 应付：¥179.50\n"));

        Shop.click(confirm, R.id.stv_coupon);
        Activity coupons = Shop.next(confirm);
        assertEquals("tv_money: ¥10\ntv_name: 全场通用券\ntv_condition: 满100元可用\ntv_date: 有效期至2027-06-30\n",
                Shop.shown(coupons.findViewById(R.id.fl_change)));
        tapRow(coupons, R.id.rv_coupon, 0);
        Shop.result(confirm, coupons);
        shown = Shop.shown(confirm.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tv_coupon_cut: 优惠券：-¥10.00\ntv_balance_cut: 余额抵扣：-¥120.50\ntv_contain_numb: 共20件\ntv_total: 应付：¥169.50\n"));
    }

    @Test
    public void submitsAPickUpOrderAndTheRowsLeaveTheCart() throws Exception {
        Activity confirm = confirm();
        Shop.click(confirm, R.id.stv_express_method);
        Activity shops = Shop.next(confirm);
        assertEquals("城东自提点\n示例市东环路10号", Shop.text(((ViewGroup) shops.findViewById(R.id.rv_shop)).getChildAt(0), R.id.tv_keyword));
        tapRow(shops, R.id.rv_shop, 1);
        Shop.result(confirm, shops);
        assertEquals("自提：城西自提点", ((com.allen.library.SuperTextView) confirm.findViewById(R.id.stv_express_method)).getRightString());

        Shop.type(confirm, R.id.edt_remark, "下午取货");
        Shop.click(confirm, R.id.tv_submit);
        JSONObject order = server.rows("order").getJSONObject(server.rows("order").size() - 1);
        assertEquals("20", order.getString("express_method"));
        assertEquals("2", order.getString("shop_id"));
        assertEquals("下午取货", order.getString("remark"));
        assertEquals("300.00", order.getString("total_price"));
        assertEquals(1, server.rows("cart").size());
        Activity pay = Shop.next(confirm);
        assertEquals(PayOrderActivity.class, pay.getClass());
        assertEquals("¥300.00", Shop.text(pay.getWindow().getDecorView(), R.id.tv_price));
    }
}
