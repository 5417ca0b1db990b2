/*
 * Tests the home tab against a per-test ShopServer. For a client, the home tab shows the notice,
 * recommendations, product list and hot lists from the server; switching a hot tab reloads its
 * list, and recommendations open their product. For a salesman, the title asks for a client, and
 * the selection screen lists clients under letter headers, with the choice saved as client_id. The
 * remaining tests add PurchaseFragmentBackup by hand to check its product list and scan icon, and
 * check that a banner opens its web page.
 */
package com.belberix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.home.HomeWebActivity;
import com.belberix.client.util.SaveUserInfo;

import androidx.test.platform.app.InstrumentationRegistry;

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
        // The client's home hides topbar_20; the salesman's home, in the next test, hides
        // topbar_10.
        assertEquals(View.GONE, main.findViewById(R.id.topbar_20).getVisibility());
        assertEquals("合理使用抗生素\n", Shop.shown(main.findViewById(R.id.marqueeView)));
        assertEquals("板蓝根颗粒\n", Shop.shown(main.findViewById(R.id.ll_recommend_product_2)));
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.rv_product)).getAdapter().getItemCount());
        assertTrue(Shop.shown(main.findViewById(R.id.fl_hot)).startsWith("tv_product_title: 维生素C片\n"));

        ((ViewGroup) main.findViewById(R.id.tl_hot)).getChildAt(1).performClick();
        // Clicking the second hot tab reloads fl_hot asynchronously; await lets the new first
        // product appear before the check.
        Shop.await();
        assertTrue(Shop.shown(main.findViewById(R.id.fl_hot)).startsWith("tv_product_title: 板蓝根颗粒\n"));

        Shop.click(main, R.id.ll_recommend_product_3);
        assertEquals("阿莫西林胶囊", Shop.text(Shop.next(main).getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void salesmanHomeShowsTheChosenClient() throws Exception {
        Activity main = Shop.signIn("salesman1", "123456");
        assertEquals(View.GONE, main.findViewById(R.id.topbar_10).getVisibility());
        assertEquals("请选择客户", Shop.text(main.getWindow().getDecorView(), R.id.tv_topbar_title));
        Shop.click(main, R.id.tv_topbar_title);
        Activity select = Shop.next(main);
        ViewGroup clients = select.findViewById(R.id.indexableLayout);
        assertEquals("tv_name: K\ntv_keyword: 康宁药店\ntv_name: R\ntv_keyword: 仁心大药房\n", Shop.shown(clients));
        ((ViewGroup) clients.getChildAt(0)).getChildAt(3).performClick();
        // Child 3 is the client row under the second letter header. Choosing it finishes the
        // selection screen.
        assertTrue(select.isFinishing());
        // The test pauses and resumes main by hand before checking the title, so main's onResume
        // runs after the choice; the choice is also kept as client_id 1 in SaveUserInfo.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Shop.await();
        assertEquals("仁心大药房", Shop.text(main.getWindow().getDecorView(), R.id.tv_topbar_title));
        assertEquals("1", SaveUserInfo.getInstance(main).getUserInfo("client_id"));

        // With the server's client rows cleared, the selection screen opened next shows its empty
        // view.
        server.rows("client").clear();
        Shop.click(main, R.id.tv_topbar_title);
        assertEquals(View.VISIBLE, Shop.next(main).findViewById(R.id.rl_empty_product_list).getVisibility());
    }

    @Test
    public void thePlainHomeListsTheProductsAndScans() throws Exception {
        FragmentActivity main = (FragmentActivity) Shop.signIn("salesman1", "123456");
        PurchaseFragmentBackup backup = new PurchaseFragmentBackup();
        // commitNow attaches the fragment to fl_main at once, so its view exists for the checks;
        // await then lets its product request finish.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main, backup).commitNow();
        Shop.await();
        assertEquals(4, ((RecyclerView) backup.getView().findViewById(R.id.rv_product)).getAdapter().getItemCount());
        assertEquals("请选择客户", Shop.text(backup.getView(), R.id.tv_topbar_title));
        backup.getView().findViewById(R.id.iv_scan).performClick();
        Shop.await();
        // The scan icon's click is checked by the intent it starts, read from the shadow without
        // running the scanner.
        assertEquals(ZxingCustomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBannerOpensItsWebPage() throws Exception {
        Activity main = Shop.signIn("client1", "123456");
        ((ViewGroup) main.findViewById(R.id.banner_ad_mid)).getChildAt(0).performClick();
        Activity web = Shop.next(main);
        assertEquals(HomeWebActivity.class, web.getClass());
        // The shadow WebView records the last URL loaded, which must be the banner's link.
        assertEquals("https://www.shop.example/ad", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
