/*
 * Checks the credit bill list: bills are listed with their status, and a bill opens its order
 * lines. The list also pages through extra rows added on the ShopServer, and shows the empty view
 * when there are no bills. Each test opens the screen through open(), which signs in as client1
 * first.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CreditBillListActivityTest {

    private final ShopServer server = ShopServer.start();

    public CreditBillListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    private Activity open() throws Exception {
        Shop.signIn("client1", "123456");
        return Shop.open(new Intent(RuntimeEnvironment.getApplication(), CreditBillListActivity.class));
    }

    @Test
    public void billsAreListedAndABillOpensItsLines() throws Exception {
        Activity bills = open();
        String shown = Shop.shown(bills.findViewById(R.id.rv_credit_bill));
        assertTrue(shown, shown.contains("2026年11月账单") && shown.contains("未还款") && shown.contains("2026年10月账单"));
        assertEquals(View.GONE, bills.findViewById(R.id.rl_empty_product_list).getVisibility());

        ((RecyclerView) bills.findViewById(R.id.rv_credit_bill)).getChildAt(0).performClick();
        Activity detail = Shop.next(bills);
        shown = Shop.shown(detail.findViewById(R.id.rv_credit_bill));
        assertTrue(shown, shown.contains("SO202611050001") && shown.contains("SO202611180002") && shown.contains("500.00元"));
        // The October order must be absent, which shows that the detail lists only the chosen
        // bill's orders.
        assertFalse(shown, shown.contains("SO202610120003"));
    }

    @Test
    public void moreBillsLoadPageByPage() throws Exception {
        for (int i = 0; i < 20; i++) {
            // Twenty extra bills for user 1 plus the 2 seeded ones make 22, so the first page
            // holds 20 and the second holds 2.
            server.rows("credit-bill").add(new JSONObject().fluentPut("id", 100 + i).fluentPut("user_id", 1).fluentPut("title", "账单" + i));
        }
        Activity bills = open();
        RecyclerView list = bills.findViewById(R.id.rv_credit_bill);
        assertEquals(20, list.getAdapter().getItemCount());

        SmartRefreshLayout refresh = bills.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadmore());
        Shop.await();
        assertEquals(22, list.getAdapter().getItemCount());
        // After the short second page, load-more still runs once more. Only after that third
        // request does autoLoadmore return false.
        assertTrue(refresh.autoLoadmore());
        Shop.await();
        assertFalse(refresh.autoLoadmore());
    }

    @Test
    public void noBillShowsTheEmptyView() throws Exception {
        server.rows("credit-bill").clear();
        Activity bills = open();
        assertEquals(View.VISIBLE, bills.findViewById(R.id.rl_empty_product_list).getVisibility());
        // The whole refresh layout is hidden, not only emptied, when there are no bills.
        assertEquals(View.GONE, bills.findViewById(R.id.refreshLayout).getVisibility());
    }
}
