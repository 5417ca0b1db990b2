/*
 * Checks, with a salesman signed in, that the address book lists his clients, groups and
 * colleagues, and that each entry opens its details or a chat. The test walks one path of screens:
 * the messages tab of MainActivity, the address book, the client list, one client's details (dial
 * and chat), then the group list, then one colleague. Each screen is reached with Shop.next from
 * the screen before it, so the steps must run in this order.
 */
package com.belberix.client.ui.salesman.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AddressBookActivityTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly started
     * server, which stop() shuts down after the test.
     */
    private final ShopServer server = ShopServer.start();

    /**
     * Declared because the field initializer calls ShopServer.start(), which throws a checked
     * exception; Java requires each constructor to declare exceptions that instance initializers
     * throw.
     */
    public AddressBookActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String title(Activity activity) {
        return Shop.text(activity.getWindow().getDecorView(), R.id.tv_topbar_title);
    }

    @Test
    public void clientsGroupsAndColleaguesOpenTheirDetailsAndChats() throws Exception {
        Shop.signIn("salesman1", "123456");
        Activity main = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "消息"));
        ((View) main.findViewById(R.id.stv_order_msg).getParent()).findViewById(R.id.tv_topbar_right).performClick();
        Activity book = Shop.next(main);
        // endsWith is used, so only the tail is pinned: the client count, the groups entry and
        // three colleagues with their departments.
        assertTrue(Shop.shown(book.getWindow().getDecorView()).endsWith("我的客户\n2人\n我的群组\n"
                + "tv_type: 销售一部\ntv_content: 李四\ntv_type: 销售一部\ntv_content: 赵六\ntv_type: 客服部\ntv_content: 钱七\n"));

        Shop.click(book, R.id.stv_client_list);
        Activity clients = Shop.next(book);
        // The first child of the indexable layout holds the rows, letter headers mixed in with
        // client names.
        ViewGroup rows = (ViewGroup) ((ViewGroup) clients.findViewById(R.id.indexableLayout)).getChildAt(0);
        assertEquals("tv_name: K\ntv_keyword: 康宁药店\ntv_name: R\ntv_keyword: 仁心大药房\n", Shop.shown(rows));
        // Child 3 is the 仁心大药房 row: 0 is header K, 1 康宁药店, 2 header R, 3 仁心大药房.
        rows.getChildAt(3).performClick();
        Activity client = Shop.next(clients);
        assertTrue(Shop.shown(client.getWindow().getDecorView()).contains("张三\ntv_client_name: 仁心大药房\ntv_zone: 上海市静安区示例路1号\ntv_client_mobile: 13800000001"));
        Shop.click(client, R.id.rl_call);
        // The call button must start a dial intent with the client's number, not place a call; the
        // shadow records the intent without opening any screen.
        Intent dial = shadowOf(client).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13800000001", dial.getAction() + " " + dial.getDataString());
        Shop.click(client, R.id.tv_send_msg);
        // The chat opened from the client carries the contact's name (张三) as its title, not the
        // shop's name.
        assertEquals("张三", title(Shop.next(client)));

        // The flow goes back to the address book activity from earlier, which the steps above did
        // not finish.
        Shop.click(book, R.id.stv_group_list);
        Activity groups = Shop.next(book);
        ((RecyclerView) groups.findViewById(R.id.rv_group)).getChildAt(0).performClick();
        assertEquals("华东业务群", title(Shop.next(groups)));

        ((RecyclerView) book.findViewById(R.id.rv_organization)).getChildAt(1).performClick();
        Activity colleague = Shop.next(book);
        assertTrue(Shop.shown(colleague.getWindow().getDecorView()).contains("赵六\ntv_department: 销售一部\ntv_colleague_mobile: 13800000004"));
        Shop.click(colleague, R.id.tv_send_msg);
        assertEquals("赵六", title(Shop.next(colleague)));
    }
}
