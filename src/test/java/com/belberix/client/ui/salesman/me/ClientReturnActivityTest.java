/*
 * Walks the salesman's client repayment screens from province to city to county to that county's
 * clients. Each level is opened from a row's detail link, and one row is read per level as name,
 * total, repaid and unpaid money. A second test adds 20 clients to one county and makes the first
 * load-more fail. The retry must fetch that page, so all 21 clients show.
 */
package com.belberix.client.ui.salesman.me;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
// Text lines are drawn taller here than on a phone: a taller screen lays out every entry of the me tab.
@Config(qualifiers = "h640dp")
public class ClientReturnActivityTest {

    private final ShopServer server = ShopServer.start();

    public ClientReturnActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void provinceCityAndCountyLeadToTheCountysClientsWithTheirMoney() throws Exception {
        Shop.signIn("salesman1", "123456");
        Activity main = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "我的"));
        ((RecyclerView) main.findViewById(R.id.rv_me)).getChildAt(1).performClick();
        Activity screen = Shop.next(main);
        // The figures add up at every level: 860.00 repaid plus 1200.00 unpaid is the 2060.00
        // total. The same numbers appear for the province, the city and the single client.
        assertEquals("上海市 2060.00 860.00 1200.00", row(screen, 0));

        screen = detail(screen, 0);
        assertEquals("上海市 2060.00 860.00 1200.00", row(screen, 0));

        screen = detail(screen, 0);
        // A county with no money owed is still listed, with zeros.
        assertEquals("徐汇区 0.00 0.00 0.00", row(screen, 1));

        screen = detail(screen, 0);
        // The county screen gets the county as an int extra, the same value the second test opens
        // ClientReturn4Activity with directly.
        assertEquals(310106, screen.getIntent().getIntExtra("county_id", 0));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_repayment)).getAdapter().getItemCount());
        assertEquals("仁心大药房 2060.00 860.00 1200.00", row(screen, 0));
    }

    @Test
    public void aFailedLoadMoreOfTheCountysClientsAsksForItsPageAgain() throws Exception {
        for (int i = 0; i < 20; i++) {
            // Adds twenty clients with ids 100 to 119, all in the county the screen is opened for.
            // Together with the one client the first test finds there, that makes 21.
            server.rows("client").add(JSON.parseObject("{'id':" + (100 + i) + ",'user_id':" + (100 + i) + ",'salesman_id':2,'name':'药店','county_id':310106}"));
        }
        Shop.signIn("salesman1", "123456");
        Activity screen = Shop.open(new Intent(RuntimeEnvironment.getApplication(), ClientReturn4Activity.class).putExtra("county_id", 310106));
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Shop.offline is given the load-more call, so that load-more runs while the server can't
        // be reached. The plain call after it must ask again for the same page.
        Shop.offline(refresh::autoLoadmore);
        refresh.autoLoadmore();
        Shop.await();
        // 21 rows means the failed page was fetched on the retry and not skipped.
        assertEquals(21, ((RecyclerView) screen.findViewById(R.id.rv_repayment)).getAdapter().getItemCount());
    }

    /** The row's name, total, repaid and unpaid money. */
    private static String row(Activity screen, int position) {
        // getChildAt counts only laid-out rows, so position must be a row that is on screen.
        View row = ((RecyclerView) screen.findViewById(R.id.rv_repayment)).getChildAt(position);
        return Shop.text(row, R.id.tv_name) + " " + Shop.text(row, R.id.tv_total) + " " + Shop.text(row, R.id.tv_repay) + " " + Shop.text(row, R.id.tv_un_repay);
    }

    /** Taps the row's detail link and answers the screen it opens. */
    private static Activity detail(Activity screen, int position) throws Exception {
        ((RecyclerView) screen.findViewById(R.id.rv_repayment)).getChildAt(position).findViewById(R.id.tv_go_detail).performClick();
        // Shop.next is given the screen whose tap just started the next one.
        return Shop.next(screen);
    }
}
