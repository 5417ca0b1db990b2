package com.belberix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.me.SettingActivity;
import com.belberix.client.ui.salesman.me.MyClientListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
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
        Activity main = Shop.signIn("salesman1", "123456");
        // 我的 is the main screen's last tab.
        ViewGroup tabs = main.findViewById(R.id.tl_main);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        Shop.await();
        assertEquals("tv_name: 李四\n西药部\n中药部\ntv_keyword: 我的客户\n", Shop.shown(main.findViewById(R.id.fl_main)));

        ((RecyclerView) main.findViewById(R.id.rv_me)).getChildAt(0).performClick();
        assertEquals(MyClientListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Shop.click(main, R.id.iv_setting);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
