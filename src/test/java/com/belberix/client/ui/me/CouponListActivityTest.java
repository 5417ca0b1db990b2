/*
 * Taps each of the three tabs on client1's coupon list. Each must show only its own coupon among
 * the three names, which proves that the tabs load separate lists.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belberix.client.R;
import com.belberix.client.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    private final ShopServer server = ShopServer.start();

    public CouponListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eachTabListsTheCouponsOfItsState() throws Exception {
        Shop.signIn("client1", "123456");
        Activity coupons = Shop.open(new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class));
        // The department line is hidden on this list.
        assertEquals(View.GONE, coupons.findViewById(R.id.tv_department).getVisibility());

        ViewGroup tabs = coupons.findViewById(R.id.tl);
        String[] names = {"全场通用券", "新人专享券", "中秋满减券"};
        for (int tab = 0; tab < names.length; tab++) {
            tabs.getChildAt(tab).performClick();
            Shop.await();
            String shown = Shop.shown(coupons.findViewById(R.id.fl_change));
            for (int i = 0; i < names.length; i++) {
                // For tab t, only names[t] may appear. The message names the coupon and tab so
                // that a failure points to the right pair.
                assertEquals(names[i] + " on tab " + tab, i == tab, shown.contains(names[i]));
            }
        }
    }
}
