/*
 * Exercises a salesman's client list and what hangs off one client: the index by initial, the
 * empty view, adding a client, the detail with its figures and charts, credit applications, client
 * prices, signing in at a location, and ordering for the client. clients() signs in and opens the
 * list from the first me-tab entry. detail() builds on it and taps one client's row. Results are
 * read from the screens and from the server's rows, and each test has its own ShopServer.
 */
package com.belberix.client.ui.salesman.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MyClientListActivityTest {

    private final ShopServer server = ShopServer.start();

    public MyClientListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The salesman's client list, opened from his me tab. */
    private static Activity clients() throws Exception {
        // Shop.signIn's result serves as the intent's Context, so signing in happens before the
        // intent is built.
        Activity main = Shop.open(new Intent(Shop.signIn("salesman1", "123456"), MainActivity.class).putExtra("tab", "我的"));
        ((RecyclerView) main.findViewById(R.id.rv_me)).getChildAt(0).performClick();
        return Shop.next(main);
    }

    /** The detail of 仁心大药房, tapped in his client list. */
    private static Activity detail() throws Exception {
        Activity list = clients();
        ((ViewGroup) ((ViewGroup) list.findViewById(R.id.indexableLayout)).getChildAt(0)).getChildAt(3).performClick();
        // The index layout's first child holds a K header, its client, an R header and its client,
        // so child 3 is 仁心大药房.
        return Shop.next(list);
    }

    @Test
    public void listsClientsByInitialAndShowsADetailWithItsFiguresAndMonths() throws Exception {
        Activity list = clients();
        // Each initial is a header line placed before the clients whose names file under it.
        assertEquals("tv_name: K\ntv_keyword: 康宁药店\ntv_name: R\ntv_keyword: 仁心大药房\n", Shop.shown(list.findViewById(R.id.indexableLayout)));
        assertEquals(View.GONE, list.findViewById(R.id.rl_empty_product_list).getVisibility());

        Activity detail = detail();
        String shown = Shop.shown(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tv_topbar_title: 仁心大药房\ntv_category: 药店\ntv_tel: 电话：021-60000001\n"));
        // Used plus available credit equals the total: 1200.00 + 3800.00 = 5000.00.
        assertTrue(shown, shown.contains("tv_credit_used: 已用额度：1200.00元\ntv_credit_amount: 可用额度：3800.00元\ntv_credit_total: 总额度：5000.00元\ntv_bill_repayment_date: 还款日：2026-12-10\n"));
        assertTrue(shown, shown.contains("tv_count: 订单数：3\ntv_total: 订单金额：65.00元\n"));
        assertTrue(shown, shown.contains("tv_gps_validity: GSP证书有效期：2028-10-31\n"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_2).getVisibility());
        // Six monthly points. The three orders and their 65.00 fall only in the last month.
        assertEquals("[0.0, 0.0, 0.0, 0.0, 0.0, 3.0]", points((LineChart) detail.findViewById(R.id.chart_count)));
        assertEquals("[0.0, 0.0, 0.0, 0.0, 0.0, 65.0]", points((LineChart) detail.findViewById(R.id.chart_total)));
    }

    @Test
    public void noClientsShowsTheEmptyView() throws Exception {
        // Clearing the server's client rows before the list opens leaves it nothing to show.
        server.rows("client").clear();
        assertEquals(View.VISIBLE, clients().findViewById(R.id.rl_empty_product_list).getVisibility());
    }

    @Test
    public void addsAClientRefusingAnEmptyNameOrAMalformedPhone() throws Exception {
        Activity list = clients();
        Shop.click(list, R.id.tv_topbar_right);
        Activity add = Shop.next(list);
        Shop.type(add, R.id.edt_tel, "13900000009");
        Shop.click(add, R.id.tv_submit);
        // A valid phone with no name is refused first, with the name named in the toast.
        assertEquals("请输入客户名称", toast());
        Shop.type(add, R.id.edt_name, "新华药房");
        Shop.type(add, R.id.edt_tel, "1390000");
        Shop.click(add, R.id.tv_submit);
        // Seven digits are refused as a phone.
        assertEquals("手机号格式不正确", toast());
        // Neither refusal may reach the server; it still holds only the two clients it started
        // with.
        assertEquals(2, server.rows("client").size());

        Shop.type(add, R.id.edt_tel, "13900000009");
        Shop.click(add, R.id.tv_submit);
        assertTrue(add.isFinishing());
        // The new client is the server's third row and is stored with salesman_id 2.
        assertEquals(2, server.rows("client").getJSONObject(2).getIntValue("salesman_id"));
        // Reopening the list with its own intent shows the new client under its initial.
        assertTrue(Shop.shown(Shop.open(list.getIntent()).findViewById(R.id.indexableLayout)).contains("tv_name: X\ntv_keyword: 新华药房\n"));
    }

    @Test
    public void appliesForCreditRefusingAnEmptyOrNonPositiveAmount() throws Exception {
        Activity detail = detail();
        Shop.click(detail, R.id.tv_credit_apply);
        Activity apply = Shop.next(detail);
        // The submit with no amount comes before the one with zero. Only the toast after zero is
        // checked, and neither may store an application.
        Shop.click(apply, R.id.tv_submit);
        Shop.type(apply, R.id.edt_price, "0");
        Shop.click(apply, R.id.tv_submit);
        assertEquals("请输入申请额度", toast());
        assertEquals(0, server.rows("client-credit-apply").size());

        Shop.type(apply, R.id.edt_price, "2000");
        Shop.click(apply, R.id.tv_submit);
        // The application is stored for client 1, the one detail() opens, with the amount as
        // typed.
        assertEquals("1 2000", server.rows("client-credit-apply").getJSONObject(0).getString("client_id") + " " + server.rows("client-credit-apply").getJSONObject(0).getString("amount"));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void pricesOfTheClientBySetTabDepartmentAndKeyword() throws Exception {
        Activity detail = detail();
        Shop.click(detail, R.id.ll_client_product_price);
        // Built through a controller, so that newIntent can later deliver the search to this same
        // screen.
        ActivityController<ProductPriceListActivity> controller = Robolectric.buildActivity(ProductPriceListActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        Shop.await();
        ProductPriceListActivity prices = controller.get();
        // Two products on the first tab; the second tab lists a different product with a sale
        // price.
        assertEquals("阿莫西林胶囊 客户价：¥7.50 板蓝根颗粒 客户价：¥14.00 ", titles(prices));
        ((ViewGroup) prices.findViewById(R.id.tl)).getChildAt(1).performClick();
        Shop.await();
        assertEquals("维生素C片 售价：¥12.50 ", titles(prices));

        ((ViewGroup) prices.findViewById(R.id.tl)).getChildAt(0).performClick();
        // Back on the first tab, the department picker opens as a bottom dialog fragment.
        Shop.click(prices, R.id.tv_department);
        ListView deps = ((DialogFragment) prices.getSupportFragmentManager().findFragmentByTag("bottom_dialog")).getView().findViewById(R.id.MyListView);
        // Position 1 picks the second department listed, which leaves one product.
        deps.performItemClick(null, 1, 1);
        Shop.await();
        assertEquals("板蓝根颗粒 客户价：¥14.00 ", titles(prices));

        Shop.click(prices, R.id.tv_topbar_right);
        Activity search = Shop.next(prices);
        Shop.type(search, R.id.edt_topbar_title, "阿莫西林");
        ((EditText) search.findViewById(R.id.edt_topbar_title)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The editor action starts an intent, which is handed to the price screen as a new intent
        // rather than used to start an activity.
        controller.newIntent(shadowOf(search).getNextStartedActivity());
        Shop.await();
        // With the keyword applied, the shown tab lists nothing, and titles() returns the empty
        // string.
        assertEquals("", titles(prices));
    }

    @Test
    public void signsInAtAClientWhereHeStandsThenListsHisSignIns() throws Exception {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.23);
        location.setLongitude(121.47);
        // The simulated fix must be in place before the sign-in screen opens, because that screen
        // shows it as latitude,longitude.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        Activity detail = detail();
        Shop.click(detail, R.id.ll_sign);
        Activity sign = Shop.next(detail);
        assertEquals("31.23,121.47", Shop.text(sign.getWindow().getDecorView(), R.id.tv_loc_address));
        ((RecyclerView) sign.findViewById(R.id.rv_client)).getChildAt(0).performClick();
        Shop.await();
        // Tapping the first listed client signs in there.
        assertEquals("签到成功", toast());
        // The new record is the server's second sign-in row and carries the client's name and the
        // simulated coordinates.
        assertEquals("仁心大药房 31.23 121.47", server.rows("salesman-sign").getJSONObject(1).getString("client_name") + " "
                + server.rows("salesman-sign").getJSONObject(1).getString("latitude") + " " + server.rows("salesman-sign").getJSONObject(1).getString("longitude"));

        Shop.click(sign, R.id.tv_topbar_right);
        String shown = Shop.shown(Shop.next(sign).getWindow().getDecorView());
        // Two sign-ins are counted: the one just made and an earlier one for the other client.
        assertTrue(shown, shown.contains("tv_sign_count: 共签到2次\ntv_order_sn: 仁心大药房\ntv_time: 31.23,121.47\n"));
        assertTrue(shown, shown.contains("tv_order_sn: 康宁药店\n"));
    }

    @Test
    public void ordersForTheClientFromItsDetail() throws Exception {
        Activity detail = detail();
        Shop.click(detail, R.id.ll_dai_order);
        Activity main = Shop.next(detail);
        // Ordering for the client opens the main screen with the client's name in its top bar. The
        // cart tab, opened next, names the client too.
        assertEquals("仁心大药房", Shop.text(main.findViewById(R.id.topbar_20), R.id.tv_topbar_title));
        Activity cart = Shop.open(new Intent(main, MainActivity.class).putExtra("tab", "购物车"));
        assertTrue(Shop.shown(cart.findViewById(R.id.fl_main)).contains("tv_topbar_client: 仁心大药房\n"));
    }

    /** The titles and prices that the shown price tab lists. */
    private static String titles(ProductPriceListActivity prices) {
        // Only PriceSetCardFragment tabs that are not hidden add rows. Each title and price is
        // followed by a space, so the result ends in a space, or is empty when nothing shows.
        StringBuilder titles = new StringBuilder();
        for (android.support.v4.app.Fragment tab : prices.getSupportFragmentManager().getFragments()) {
            // rv stays null for other fragments. The loop condition tests the type before rv is
            // read, so that null is never dereferenced.
            RecyclerView rv = tab instanceof PriceSetCardFragment ? (RecyclerView) tab.getView().findViewById(R.id.rv_coupon) : null;
            for (int i = 0; tab instanceof PriceSetCardFragment && !tab.isHidden() && i < rv.getChildCount(); i++) {
                titles.append(Shop.text(rv.getChildAt(i), R.id.tv_product_title)).append(' ').append(Shop.text(rv.getChildAt(i), R.id.tv_product_price)).append(' ');
            }
        }
        return titles.toString();
    }

    /** The text of the latest toast; ToastUtils shows it in a view of its own. */
    private static String toast() {
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The y values of the chart's line. */
    private static String points(LineChart chart) {
        // Joins the y values with ", " and no separator before the first, then brackets them, for
        // example [0.0, 0.0, 0.0, 0.0, 0.0, 3.0].
        StringBuilder ys = new StringBuilder();
        for (Entry e : chart.getData().getDataSetByIndex(0).getValues()) {
            ys.append(ys.length() == 0 ? "" : ", ").append(e.getY());
        }
        return "[" + ys + "]";
    }
}
