/*
 * Covers the order list screen. Each tab holds a fragment whose list shows the orders of one
 * status, and the "position" extra picks which tab is shown. A row opens its products, a search
 * round trip through SearchHotActivity refilters the shown tab, and a salesman can filter by
 * client through a bottom dialog. Each test signs in before launching, because the lists load from
 * the per-test ShopServer at launch. The ids helper reads order ids straight from a tab's adapter
 * data, so any tab can be checked without being shown.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.data.entity.Order;
import com.belberix.client.ui.home.SearchHotActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    private final ShopServer server = ShopServer.start();

    public OrderListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void tabsListTheirStatusPositionPicksOneAndARowOpensItsProducts() throws Exception {
        Shop.signIn("client1", "123456");
        OrderListActivity list = (OrderListActivity) Shop.open(intent().putExtra("position", 2));

        // Position 2 from the extra selects both the tab header and the fragment. The test takes
        // the fragment index as the tab index, so fragment 2 is the one that must not be hidden.
        assertEquals(2, list.mTabLayout.getCurrentTab());
        assertTrue(!list.getSupportFragmentManager().getFragments().get(2).isHidden());
        // Tab 0 lists all three orders of client1, while tabs 1 to 3 hold one each, so each order
        // falls under a different status tab.
        assertEquals("[1, 2, 3]", ids(list, 0));
        assertEquals("[1]", ids(list, 1));
        assertEquals("[2]", ids(list, 2));
        assertEquals("[3]", ids(list, 3));
        // The client chooser stays hidden for a client account; the salesman test expects it to be
        // visible.
        assertEquals(View.GONE, list.tvDepartment.getVisibility());

        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.rv_order);
        // Position 0 of tab 2 is order 2, as checked above, so the started intent must carry
        // order_id 2.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("order_id", 0));
    }

    @Test
    public void searchedKeywordComesBackThroughOnNewIntentAndRefiltersTheShownTab() throws Exception {
        Shop.signIn("client1", "123456");
        // Built through a controller instead of Shop.open, so the test can later hand an intent to
        // this same instance with newIntent.
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, intent().putExtra("position", 3)).setup();
        Shop.await();
        OrderListActivity list = controller.get();
        Shop.click(list, R.id.tv_topbar_right);
        SearchHotActivity search = (SearchHotActivity) Shop.next(list);
        assertEquals("order_list", search.getIntent().getStringExtra("from"));
        // The hot-search screen receives "order_list" as its "from" extra and lists three hot
        // entries.
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.rv_hot)).getAdapter().getItemCount());

        Shop.type(search, R.id.edt_topbar_title, "阿莫西林");
        ((EditText) search.findViewById(R.id.edt_topbar_title)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        Intent back = shadowOf(search).getNextStartedActivity();
        // The search screen finishes and starts the order list again with CLEAR_TOP and
        // SINGLE_TOP, so the existing list receives the keyword through onNewIntent. Robolectric
        // only records started intents, so the test delivers it by hand with newIntent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        controller.newIntent(back);
        Shop.await();

        // The keyword matches none of tab 3's orders, so that tab empties, while tab 0 still lists
        // all three; only the shown tab is refiltered.
        assertEquals("[]", ids(list, 3));
        assertEquals("[1, 2, 3]", ids(list, 0));
    }

    @Test
    public void salesmanChoosesAClientToFilterBy() throws Exception {
        Shop.signIn("salesman1", "123456");
        OrderListActivity list = (OrderListActivity) Shop.open(intent());
        assertEquals(View.VISIBLE, list.tvDepartment.getVisibility());
        // The salesman sees four orders across clients, against three for client1.
        assertEquals("[1, 2, 3, 4]", ids(list, 0));

        Shop.click(list, R.id.tv_department);
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("bottom_dialog");
        ListView clients = dialog.getView().findViewById(R.id.MyListView);
        assertEquals("康宁药店", clients.getAdapter().getItem(1));
        // Position 1 picks the second client in the dialog; the null view and the id argument only
        // fill the signature.
        clients.performItemClick(null, 1, 1);
        Shop.await();

        assertEquals("康宁药店", ((TextView) list.findViewById(R.id.tv_department)).getText().toString());
        // Once that client is chosen, its name replaces the chooser text and tab 0 holds only
        // order 4.
        assertEquals("[4]", ids(list, 0));
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
    }

    /** The ids of the orders that the tab lists. */
    @SuppressWarnings("unchecked")
    private static String ids(OrderListActivity list, int tab) {
        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_order);
        List<Integer> ids = new ArrayList<>();
        // The unchecked cast assumes each tab's adapter is a BaseQuickAdapter of Order. getData
        // returns the items in list order, so the result reads like "[1, 2, 3]".
        for (Order order : ((BaseQuickAdapter<Order, ?>) rv.getAdapter()).getData()) {
            ids.add(order.getId());
        }
        // List.toString gives "[]" for an empty tab, which the searched-tab check relies on.
        return ids.toString();
    }
}
