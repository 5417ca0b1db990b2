/*
 * Checks the salesman's me tab against a per-test ShopServer. The test signs in as salesman1,
 * opens MainActivity on that tab, and compares the whole shown text: the name, the departments and
 * the entry labels. It then checks that the first entry and the settings icon start their
 * activities.
 */
package com.belberix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.me.SettingActivity;
import com.belberix.client.ui.salesman.me.MyClientListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
// Text lines are drawn taller here than on a phone: a taller screen lays out every entry of the me tab.
@Config(qualifiers = "h640dp")
public class MySalesmanFragmentTest {

    private final ShopServer server = ShopServer.start();

    public MySalesmanFragmentTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theSalesmansMeTabShowsHisNameDepartmentsAndEntries() throws Exception {
        Activity main = Shop.open(new Intent(Shop.signIn("salesman1", "123456"), MainActivity.class).putExtra("tab", "我的"));
        // Comparing the tab's whole text fails if an entry is added, removed or reordered, or a
        // department changes.
        assertEquals("tv_name: 李四\n西药部\n中药部\ntv_keyword: 我的客户\n"
                + "tv_keyword: 客户回款\ntv_keyword: 奖金管理\ntv_keyword: 区域招商\ntv_keyword: 我的报表\ntv_keyword: 商品管理\n", Shop.shown(main.findViewById(R.id.fl_main)));

        ((RecyclerView) main.findViewById(R.id.rv_me)).getChildAt(0).performClick();
        assertEquals(MyClientListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Shop.click(main, R.id.iv_setting);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
