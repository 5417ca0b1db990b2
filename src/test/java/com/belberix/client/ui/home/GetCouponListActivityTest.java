/*
 * Opens the coupon list from SKU 11's product detail, checks its two coupons, and taps the second
 * one. The test then confirms that the ShopServer's coupon table gained a row for that coupon,
 * with status 10 and user_id 1.
 */
package com.belberix.client.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
public class GetCouponListActivityTest {

    private final ShopServer server = ShopServer.start();

    public GetCouponListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void opensFromTheProductDetailAndReceivesTheTappedCoupon() throws Exception {
        Shop.signIn("client1", "123456");
        Activity detail = Shop.open(new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("product_sku_id", 11));
        // On SKU 11's detail screen the coupon row leads to the list of coupons that can be
        // received.
        Shop.click(detail, R.id.rl_coupon);
        Activity screen = Shop.next(detail);
        RecyclerView list = screen.findViewById(R.id.rv_coupon);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("维C满减券", Shop.text(list.getChildAt(0), R.id.tv_name));

        // The tap sends the request to receive the coupon; Shop.await lets it reach the server
        // before its tables are read.
        list.getChildAt(1).performClick();
        Shop.await();
        JSONArray coupons = server.rows("coupon");
        // The received coupon is read as the last row, so the check relies on receiving appending
        // to the coupon table.
        JSONObject received = coupons.getJSONObject(coupons.size() - 1);
        assertEquals("维C新客券", received.getString("name"));
        assertEquals("10", received.getString("status"));
        assertEquals(1, received.getIntValue("user_id"));
    }
}
