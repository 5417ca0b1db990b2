/*
 * Checks the client's me tab against a per-test ShopServer. The test signs in as client1, opens
 * MainActivity on that tab, and checks the shop name, credit, balance and coupon count. It then
 * clicks each entry in turn and checks which activity each click starts and the position extra it
 * passes.
 */
package com.belberix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.me.CollectionListActivity;
import com.belberix.client.ui.me.CouponListActivity;
import com.belberix.client.ui.me.CreditBillListActivity;
import com.belberix.client.ui.me.HistoryBuyListActivity;
import com.belberix.client.ui.me.InvitingCollActivity;
import com.belberix.client.ui.me.LackProductListActivity;
import com.belberix.client.ui.me.OrderListActivity;
import com.belberix.client.ui.me.ReturnProductListActivity;
import com.belberix.client.ui.me.SettingActivity;
import com.belberix.client.ui.me.SuggestionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private final ShopServer server = ShopServer.start();

    public MyFragmentTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theClientsMeTabShowsTheProfileAndOpensEachEntry() throws Exception {
        Activity main = Shop.open(new Intent(Shop.signIn("client1", "123456"), MainActivity.class).putExtra("tab", "我的"));
        String shown = Shop.shown(main.findViewById(R.id.fl_main));
        assertTrue(shown, shown.contains("tv_name: 仁心大药房\ntv_credit: 5000.00元\ntv_balance: 120.50元\n"));
        assertTrue(shown, shown.contains("优惠券\n1张\n"));

        // entries, screens and positions are parallel arrays, so index i pairs a clicked view with
        // the activity it must start and the position extra it must carry.
        int[] entries = {R.id.iv_setting, R.id.ll_order_all, R.id.ll_order_status_10, R.id.ll_order_status_20,
                R.id.ll_order_status_40, R.id.ll_return_goods, R.id.stv_lack_product, R.id.stv_history_buy,
                R.id.stv_coupon, R.id.stv_credit_bill, R.id.stv_collection, R.id.stv_inviting_colleagues, R.id.stv_suggestion};
        Class<?>[] screens = {SettingActivity.class, OrderListActivity.class, OrderListActivity.class, OrderListActivity.class,
                OrderListActivity.class, ReturnProductListActivity.class, LackProductListActivity.class, HistoryBuyListActivity.class,
                CouponListActivity.class, CreditBillListActivity.class, CollectionListActivity.class, InvitingCollActivity.class, SuggestionActivity.class};
        // The three order-status entries open the order list at positions 1 to 3. getIntExtra
        // falls back to 0, so an entry that sets no position also passes with 0.
        int[] positions = {0, 0, 1, 2, 3, 0, 0, 0, 0, 0, 0, 0, 0};
        for (int i = 0; i < entries.length; i++) {
            Shop.click(main, entries[i]);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the screen its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(positions[i], started.getIntExtra("position", 0));
        }
    }
}
