package com.belberix.client.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.me.OrderProductListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {

    private final ShopServer server = ShopServer.start();

    public PayOrderActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Places client1's cart row (¥300.00), paid online or by credit, and opens its payment. */
    private static Activity pay(boolean credit) throws Exception {
        Activity confirm = ConfirmOrderActivityTest.confirm();
        if (credit) {
            Shop.click(confirm, R.id.stv_pay_method);
        }
        Shop.click(confirm, R.id.tv_submit);
        return Shop.next(confirm);
    }

    private JSONObject client() {
        return server.rows("client").getJSONObject(0);
    }

    @Test
    public void creditPaysWhatTheBalanceLeavesAndTheSuccessScreenShowsIt() throws Exception {
        Activity pay = pay(true);
        String shown = Shop.shown(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tv_price: ¥300.00\ntv_balance: ¥120.50\n信用支付\n可用额度¥5000.00\n"));
        Shop.click(pay, R.id.tv_pay);
        assertEquals("0.00", client().getString("balance"));
        assertEquals("4820.50", client().getString("credit"));
        Activity success = Shop.next(pay);
        shown = Shop.shown(success.getWindow().getDecorView());
        assertTrue(shown, shown.matches("(?s).*tv_order_id: 订单编号：SO\\d+\ntv_pay_method: 支付方式：余额\\+信用支付\ntv_price: 订单金额：¥300.00\ntv_order_time: 下单时间：.*"));
        Shop.click(success, R.id.tv_order_info);
        Activity products = Shop.next(success);
        assertEquals(OrderProductListActivity.class, products.getClass());
        assertEquals("待收货", Shop.text(products.getWindow().getDecorView(), R.id.tv_topbar_right));
    }

    @Test
    public void creditThatDoesNotCoverThePriceIsRefused() throws Exception {
        client().put("credit", "100.00");
        Activity pay = pay(true);
        Shop.click(pay, R.id.tv_pay);
        assertEquals("信用额度不足", Shop.toast());
        assertNull(Shop.next(pay));
        assertEquals("120.50", client().getString("balance"));
        assertEquals(10, server.rows("order").getJSONObject(server.rows("order").size() - 1).getIntValue("status"));
    }

    @Test
    public void onlinePaymentStandInsLeaveTheOrderUnpaid() throws Exception {
        Activity pay = pay(false);
        int[] methods = {R.id.rl_alipay, R.id.rl_unionpay, R.id.rl_wechat};
        String[] messages = {"支付未完成", "未安装银联支付控件", "未安装微信"};
        for (int i = 0; i < methods.length; i++) {
            Shop.click(pay, methods[i]);
            Shop.click(pay, R.id.tv_pay);
            assertEquals(messages[i], Shop.toast());
        }
        assertNull(Shop.next(pay));
        assertEquals("120.50", client().getString("balance"));
        assertEquals(10, server.rows("order").getJSONObject(server.rows("order").size() - 1).getIntValue("status"));
    }
}
