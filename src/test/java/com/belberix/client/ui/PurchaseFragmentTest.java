package com.belberix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.home.HomeWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseFragmentTest {

    private final ShopServer server = ShopServer.start();

    public PurchaseFragmentTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void clientHomeShowsTheServersRowsAndOpensARecommendation() throws Exception {
        Activity main = Shop.signIn("client1", "123456");
        assertEquals(View.GONE, main.findViewById(R.id.topbar_20).getVisibility());
        assertEquals("合理使用抗生素\n", Shop.shown(main.findViewById(R.id.marqueeView)));
        assertEquals("板蓝根颗粒\n", Shop.shown(main.findViewById(R.id.ll_recommend_product_2)));
        assertEquals(4, ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.rv_product)).getAdapter().getItemCount());
        assertTrue(Shop.shown(main.findViewById(R.id.fl_hot)).startsWith("tv_product_title: 维生素C片\n"));

        ((ViewGroup) main.findViewById(R.id.tl_hot)).getChildAt(1).performClick();
        Shop.await();
        assertTrue(Shop.shown(main.findViewById(R.id.fl_hot)).startsWith("tv_product_title: 板蓝根颗粒\n"));

        Shop.click(main, R.id.ll_recommend_product_3);
        assertEquals("阿莫西林胶囊", Shop.text(Shop.next(main).getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void aBannerOpensItsWebPage() throws Exception {
        Activity main = Shop.signIn("client1", "123456");
        ((ViewGroup) main.findViewById(R.id.banner_ad_mid)).getChildAt(0).performClick();
        Activity web = Shop.next(main);
        assertEquals(HomeWebActivity.class, web.getClass());
        assertEquals("https://www.shop.example/ad", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
