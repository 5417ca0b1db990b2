/*
 * Follows a signed-in salesman from the fourth entry of his me tab to the area recruitment list,
 * then into the first recruitment's detail. There it applies once through an alert dialog. The
 * server's area-recruit/apply rows show that the request arrived. A second tap on the apply button
 * must raise no new dialog and add no row, because the button is gone after the first application.
 */
package com.belberix.client.ui.salesman.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
// Text lines are drawn taller here than on a phone: a taller screen lays out every entry of the me tab.
@Config(qualifiers = "h640dp")
public class AreaRecruitListActivityTest {

    private final ShopServer server = ShopServer.start();

    public AreaRecruitListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aRecruitmentOpensFromTheListAndIsAppliedForOnce() throws Exception {
        Shop.signIn("salesman1", "123456");
        Activity main = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "我的"));
        ((RecyclerView) main.findViewById(R.id.rv_me)).getChildAt(3).performClick();
        Activity list = Shop.next(main);
        RecyclerView rv = list.findViewById(R.id.rv_area_recruit);
        // The second row is an ended recruitment. Its area and description are drawn into views
        // with the ids tv_amount and tv_repayment_date.
        assertEquals("tv_title: 无\ntv_status: 已结束\ntv_amount: 招商区域：江苏省 苏州市 姑苏区\ntv_repayment_date: 招募连锁客户\n",
                Shop.shown(rv.getChildAt(1)));

        rv.getChildAt(0).performClick();
        Activity detail = Shop.next(list);
        // The row passes its id to the detail as a string extra, not as an int.
        assertEquals("1", detail.getIntent().getStringExtra("id"));
        String shown = Shop.shown(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tv_department_name: 西药部\ntv_apply_status: 申请\ntv_client_category_1: 商业\n"
                + "tv_client_category_2: 单店\ntv_area: 招商区域：上海市 上海市 静安区\ntv_comment: 招募静安区单店与商业客户\n"
                + "tv_product_title: 维生素C片\ntv_product_manufacture: 甲制药厂\n"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_good_list)).getAdapter().getItemCount());

        Shop.click(detail, R.id.tv_apply_status);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Called before the rows are read, so that the request started by the positive button has
        // run.
        Shop.await();
        assertEquals("1", server.rows("area-recruit/apply").getJSONObject(0).getString("recruit_id"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_apply_status).getVisibility());

        // The dialog is kept so the test can tell whether tapping the hidden button raised another
        // one; the latest dialog must stay the same object.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        Shop.click(detail, R.id.tv_apply_status);
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, server.rows("area-recruit/apply").size());
    }
}
