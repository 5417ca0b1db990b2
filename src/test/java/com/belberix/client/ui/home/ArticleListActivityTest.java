/*
 * Follows articles from the home marquee through the article list to an article page. The page
 * view reloads, loads the URL returned by a scanner screen, and goes back or finishes. A second
 * test pages articles from the ShopServer: a failed load-more is retried for the same page, and a
 * refresh turns load-more on again.
 */
package com.belberix.client.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {

    private final ShopServer server = ShopServer.start();

    public ArticleListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
        // The first test sets shop.camera partway through; clearing it after each test keeps it
        // out of later tests in the same JVM.
        System.clearProperty("shop.camera");
    }

    @Test
    public void aHeadlineOpensTheArticlesAndAnArticleItsWebPage() throws Exception {
        Activity main = Shop.signIn("client1", "123456");
        ((ViewGroup) main.findViewById(R.id.marqueeView)).getChildAt(0).performClick();
        Activity list = Shop.next(main);
        ViewGroup articles = list.findViewById(R.id.rv_article);
        assertEquals(2, articles.getChildCount());
        assertEquals("维生素C的作用", Shop.text(articles.getChildAt(1), R.id.tv_title));
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadmore();
        Shop.await();
        assertEquals(2, articles.getChildCount());
        // With both articles already shown, load-more adds nothing, and autoLoadmore then returns
        // false because load-more has been switched off.
        assertEquals(false, ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadmore());

        articles.getChildAt(0).performClick();
        Activity detail = Shop.next(list);
        assertEquals("合理使用抗生素", Shop.text(detail.getWindow().getDecorView(), R.id.tv_topbar_title));
        ShadowWebView page = shadowOf((WebView) detail.findViewById(R.id.webView));
        // The body is handed to the WebView as HTML data with a base URL, not fetched from a URL.
        assertEquals("<p>抗生素应遵医嘱使用。</p>", page.getLastLoadDataWithBaseURL().data);
        Shop.click(detail, R.id.iv_topbar_right_1);
        // The first right-hand top-bar button reloads the page once.
        assertEquals(1, page.getReloadInvocations());

        System.setProperty("shop.camera", "stubs/qr.png");
        Shop.click(detail, R.id.iv_topbar_right_2);
        // Robolectric does not run the scanner by itself. The test opens the requested activity
        // and feeds its result code and Intent back to the detail screen, which then loads the
        // help URL.
        ShadowActivity.IntentForResult scan = shadowOf(detail).getNextStartedActivityForResult();
        Activity scanner = Shop.open(scan.intent);
        shadowOf(detail).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("https://www.shop.example/help", page.getLastLoadedUrl());

        // With WebView history, the back button calls goBack; without it, the screen finishes.
        page.setCanGoBack(true);
        Shop.click(detail, R.id.iv_topbar_left);
        assertEquals(1, page.getGoBackInvocations());
        page.setCanGoBack(false);
        Shop.click(detail, R.id.iv_topbar_left);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aFailedLoadMoreAsksForItsPageAgainAndARefreshLetsLoadMoreRunAgain() throws Exception {
        for (int i = 0; i < 20; i++) {
            // Together with the two seeded articles these make 22, so the first page holds 20 and
            // a second page holds 2.
            server.rows("article").add(JSON.parseObject("{'category':'学术专区','title':'文章','content':{'content':''}}"));
        }
        Shop.signIn("client1", "123456");
        Activity list = Shop.open(new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class));
        RecyclerView articles = list.findViewById(R.id.rv_article);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // The first load-more runs under Shop.offline so that its request fails.
        Shop.offline(refresh::autoLoadmore);
        refresh.autoLoadmore();
        Shop.await();
        // 22 = 20 + 2 shows that the retry asked for the same second page instead of skipping it.
        assertEquals(22, articles.getAdapter().getItemCount());

        // This load-more finds nothing further. The refresh then reloads the first page alone
        // (20), and load-more works again and brings the count back to 22.
        refresh.autoLoadmore();
        Shop.await();
        refresh.autoRefresh();
        Shop.await();
        assertEquals(20, articles.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadmore());
        Shop.await();
        assertEquals(22, articles.getAdapter().getItemCount());
    }
}
