package com.belberix.client.ui.salesman.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;
import com.belberix.client.util.SaveUserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
// Text lines are drawn taller here than on a phone: a taller screen lays out every entry of the me tab.
@Config(qualifiers = "h640dp")
public class ProductManageActivityTest {

    private final ShopServer server = ShopServer.start();

    public ProductManageActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aManagedProductGoesIntoTheChosenClientsCart() throws Exception {
        Shop.signIn("salesman1", "123456");
        Activity main = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "我的"));
        ((RecyclerView) main.findViewById(R.id.rv_me)).getChildAt(5).performClick();
        SaveUserInfo.getInstance(RuntimeEnvironment.getApplication()).setUserInfo("client_id", "2");
        Activity list = Shop.next(main);
        RecyclerView rv = list.findViewById(R.id.rv_product);
        assertEquals(2, rv.getAdapter().getItemCount());

        rv.getChildAt(1).performClick();
        Activity detail = Shop.next(list);
        String shown = Shop.shown(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tv_topbar_title: 商品详情\n"));
        assertTrue(shown, shown.contains("tv_title: 阿莫西林胶囊\ntv_manufacture_spec: 丙制药厂  规格：0.25g*24粒\n"
                + "tv_validity: 有效期至:2027-01-31\ntv_price: ¥8.00\n"));
        assertTrue(shown, shown.contains("tv_coupon_1: 满30减3\n"));

        Shop.click(detail, R.id.tv_add_cart);
        JSONObject cart = server.rows("cart").getJSONObject(0);
        assertEquals("13 2 2", cart.getString("product_sku_id") + " " + cart.getString("client_id") + " " + cart.getString("user_id"));
        Shop.click(detail, R.id.iv_cart);
        assertEquals("购物车", shadowOf(detail).getNextStartedActivity().getStringExtra("tab"));
    }
}
