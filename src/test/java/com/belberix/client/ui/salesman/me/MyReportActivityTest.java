/*
 * Opens the fifth entry of the signed-in salesman's me tab and checks his report: departments,
 * type, label, order count and total. It then checks the two charts of six points each. points()
 * asserts the six and answers only the first and the last two points, which shows where the orders
 * fall.
 */
package com.belberix.client.ui.salesman.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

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
        Activity main = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "我的"));
        ((RecyclerView) main.findViewById(R.id.rv_me)).getChildAt(4).performClick();
        Activity screen = Shop.next(main);
        String shown = Shop.shown(screen.getWindow().getDecorView());
        // Two departments are shown in one field, joined by the 、 sign.
        assertTrue(shown, shown.contains("tv_department: 西药部、中药部\ntv_type: 直营业务员\ntv_label: 金牌业务员\n"
                + "tv_count: 订单数：4\n"));
        assertTrue(shown, shown.contains("tv_total: 订单金额：80.00元\n"));
        // The four orders are all of January 2019, the last of the six months charted.
        assertEquals("(0,0) (4,0) (5,4)", points(screen, R.id.chart_count));
        // The total chart matches the count chart: zero until the last point, which carries the
        // 80.00 shown above.
        assertEquals("(0,0) (4,0) (5,80)", points(screen, R.id.chart_total));
    }

    /** The first and the last two points of the chart. */
    private static String points(Activity screen, int chart) {
        // Only the chart's first data set is read.
        List<Entry> values = ((LineChart) screen.findViewById(chart)).getData().getDataSetByIndex(0).getValues();
        assertEquals(6, values.size());
        StringBuilder points = new StringBuilder();
        // Indexes 0, 4 and 5 pick the first and the last two of six points. The int casts print
        // 80.0 as 80 and drop any fraction.
        for (Entry e : new Entry[]{values.get(0), values.get(4), values.get(5)}) {
            points.append(points.length() > 0 ? " " : "").append("(").append((int) e.getX()).append(",").append((int) e.getY()).append(")");
        }
        return points.toString();
    }
}
