package com.belberix.client.ui.salesman.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MyReportActivityTest {

    private final ShopServer server = ShopServer.start();

    public MyReportActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void countsAndTotalsHisClientsOrdersByMonth() throws Exception {
        Shop.signIn("salesman1", "123456");
        Activity screen = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MyReportActivity.class));
        String shown = Shop.shown(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tv_department: 华东事业部\ntv_type: 直营业务员\ntv_label: 金牌业务员\n"
                + "tv_count: 订单数：4\ntv_total: 订单总额：¥80.00\n"));
        // The four orders are all of January 2019: one point a month of that year.
        assertEquals("(1,4) (2,0) (12,0)", points(screen, R.id.chart_count));
        assertEquals("(1,80) (2,0) (12,0)", points(screen, R.id.chart_total));
    }

    /** The first, second and last points of the chart. */
    private static String points(Activity screen, int chart) {
        List<Entry> values = ((LineChart) screen.findViewById(chart)).getData().getDataSetByIndex(0).getValues();
        assertEquals(12, values.size());
        StringBuilder points = new StringBuilder();
        for (Entry e : new Entry[]{values.get(0), values.get(1), values.get(11)}) {
            points.append(points.length() > 0 ? " " : "").append("(").append((int) e.getX()).append(",").append((int) e.getY()).append(")");
        }
        return points.toString();
    }
}
