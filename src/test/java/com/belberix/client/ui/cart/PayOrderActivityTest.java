/*
 * Drives the order-payment screen end to end against a ShopServer that a fresh test instance
 * starts for each test and that stop() shuts down afterwards. Each test submits client1's ¥300.00
 * cart order through ConfirmOrderActivityTest.confirm(). It then pays by credit or tries each of
 * three online methods. Finally it reads the client's balance and credit, and the last order's
 * status, straight from the server rows through state().
 */
package com.belberix.client.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

    /**
     * The empty constructor declares Exception so that the server field's initializer may throw
     * checked exceptions. JUnit builds a new instance, and so starts a new server, for every test
     * method.
     */
    public PayOrderActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Orders client1's cart row (¥300.00), online or by credit, and opens its payment. */
    private static Activity pay(boolean credit) throws Exception {
        Activity confirm = ConfirmOrderActivityTest.confirm();
        // One click on the pay-method row is how pay(true) picks credit. pay(false) skips it and
        // reaches the online methods.
        if (credit) {
            Shop.click(confirm, R.id.stv_pay_method);
        }
        Shop.click(confirm, R.id.tv_submit);
        // Shop.next yields the screen that the submit started, which is the payment screen the
        // callers work on.
        return Shop.next(confirm);
    }

    /** The client's balance and credit, and the status of the last order. */
    private String state() {
        // Reads the first client row and the last order row. It therefore relies on both tables
        // being non-empty and on the order just submitted being the last one.
        return server.rows("client").getJSONObject(0).getString("balance") + " " + server.rows("client").getJSONObject(0).getString("credit")
                + " " + server.rows("order").getJSONObject(server.rows("order").size() - 1).getString("status");
    }

    @Test
    public void creditPaysWhatTheBalanceLeavesAndTheSuccessScreenShowsIt() throws Exception {
        Activity pay = pay(true);
        String shown = Shop.shown(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tv_price: ¥300.00\ntv_balance: ¥120.50\nsb_balance: 余额优先\n信用支付\n可用额度¥5000.00\n"));
        Shop.click(pay, R.id.tv_pay);
        // Worked through: the ¥120.50 balance is spent first, leaving 300.00 − 120.50 = 179.50 for
        // credit. The balance falls to 0.00, credit to 5000.00 − 179.50 = 4820.50, and the order's
        // status becomes 40.
        assertEquals("0.00 4820.50 40", state());
        Activity success = Shop.next(pay);
        shown = Shop.shown(success.getWindow().getDecorView());
        // (?s) lets .* span lines, so the order time and any lines after it may be anything, while
        // the order id must be SO followed by digits.
        assertTrue(shown, shown.matches("(?s).*tv_order_id: 订单编号：SO\\d+\ntv_pay_method: 支付方式：信用支付\ntv_price: 订单金额：¥300.00\ntv_order_time: 下单时间：.*"));
        Shop.click(success, R.id.tv_order_info);
        assertEquals(OrderProductListActivity.class, Shop.next(success).getClass());
    }

    @Test
    public void creditThatDoesNotCoverThePriceIsRefused() throws Exception {
        // The 100.00 of credit is less than the 179.50 that the ¥120.50 balance leaves of ¥300.00,
        // so paying must be refused.
        server.rows("client").getJSONObject(0).put("credit", "100.00");
        Activity pay = pay(true);
        Shop.click(pay, R.id.tv_pay);
        assertEquals("信用额度不足", Shop.toast());
        assertNull(Shop.next(pay));
        // Balance and credit are unchanged, and the order keeps status 10, as submitting it left
        // it.
        assertEquals("120.50 100.00 10", state());
    }

    @Test
    public void onlinePaymentStandInsLeaveTheOrderUnpaid() throws Exception {
        Activity pay = pay(false);
        // The two arrays pair by index: after each method is chosen and pay is tapped, the toast
        // at the same index must appear.
        int[] methods = {R.id.rl_alipay, R.id.rl_unionpay, R.id.rl_wechat};
        String[] messages = {"支付未完成", "未安装银联支付控件", "未安装微信"};
        for (int i = 0; i < methods.length; i++) {
            Shop.click(pay, methods[i]);
            Shop.click(pay, R.id.tv_pay);
            assertEquals(messages[i], Shop.toast());
        }
        // A null next screen means none of the three attempts reached a success screen.
        assertNull(Shop.next(pay));
        assertEquals("120.50 5000.00 10", state());
    }
}
