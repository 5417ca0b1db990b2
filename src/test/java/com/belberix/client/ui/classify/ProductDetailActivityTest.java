/*
 * Checks the product detail screen for two SKUs. SKU 11 is shown with its coupons, promotions,
 * validity date and specs tab; SKU 12 has no such rows and they must be hidden. The tests also
 * check that adding to the cart and to the collection writes rows on the ShopServer, and what the
 * cart and back buttons do. Tests that open the screen directly go through open(), which signs in
 * as client1 before launching with the product_sku_id extra.
 */
package com.belberix.client.ui.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    private final ShopServer server = ShopServer.start();

    public ProductDetailActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Signing in comes first so that the screen's requests run as client1. The SKU id travels as
     * the int extra product_sku_id.
     */
    private Activity open(int skuId) throws Exception {
        Shop.signIn("client1", "123456");
        return Shop.open(new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("product_sku_id", skuId));
    }

    @Test
    public void showsTheSkuWithItsCouponsPromotionsAndSpecsTab() throws Exception {
        // Shop.shown renders the view tree as text lines such as "tv_price: ¥12.50"; contains()
        // lets other lines surround each checked block.
        String shown = Shop.shown(open(11).getWindow().getDecorView());
        assertTrue(shown, shown.contains("tv_title: 维生素C片\ntv_manufacture: 甲制药厂\ntv_spec: 规格：0.1g*100片\n"
                + "tv_validity: 有效期至:2027-06-30\ntv_price: ¥12.50\ntv_unit: /瓶\ntv_oprice: ¥15.00\n"));
        // The numeric suffixes pick coupon and promotion rows by position, so a change in server
        // order breaks these checks.
        assertTrue(shown, shown.contains("tv_coupon_1: 满50减5\ntv_coupon_2: 满20减2\n"));
        assertTrue(shown, shown.contains("tv_promotion_category_2: 特价\ntv_promotion_title_2: 限时九折\n"));
        assertTrue(shown, shown.contains("规格参数\n"));
        assertTrue(shown, shown.contains("tv_auth_doc_num: 批准文号：国药准字H00000011\n"));
    }

    @Test
    public void aSkuWithoutCouponsPromotionsOrDateHidesThem() throws Exception {
        Activity screen = open(12);
        // GONE rather than an empty row is what SKU 12 must produce for each missing section.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_coupon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_promotion).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_validity).getVisibility());
    }

    @Test
    public void addCartAndAddCollectionReachTheServer() throws Exception {
        Activity screen = open(11);
        Shop.click(screen, R.id.tv_add_cart);
        // The newest cart row is read as the last one, so the check relies on the add appending to
        // the cart table.
        assertEquals("11", server.rows("cart").getJSONObject(server.rows("cart").size() - 1).getString("product_sku_id"));
        // ToastUtils shows its text in a view of its own.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("加入购物车成功", toast.getText().toString());

        Shop.click(screen, R.id.iv_collection);
        JSONArray collection = server.rows("collection");
        // The collection row carries the product's title and picture path rather than only its SKU
        // id.
        assertEquals("维生素C片", collection.getJSONObject(collection.size() - 1).getString("title"));
        assertEquals("product/11.png", collection.getJSONObject(collection.size() - 1).getString("pic"));
        // Once the collection is added, the collect icon switches to its selected state.
        assertTrue(screen.findViewById(R.id.iv_collection).isSelected());
    }

    @Test
    public void goCartOpensTheMainScreenAndBackFinishes() throws Exception {
        Activity screen = open(11);
        Shop.click(screen, R.id.iv_cart);
        // getNextStartedActivity only reads the Intent the screen started; MainActivity is not
        // launched here.
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("购物车", main.getStringExtra("tab"));
        // The top-bar left button finishes the detail screen.
        Shop.click(screen, R.id.tv_topbar_left);
        assertTrue(screen.isFinishing());
    }
}
