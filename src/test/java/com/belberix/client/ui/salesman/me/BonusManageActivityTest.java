/*
 * Checks the salesman's bonus screen in three steps: its three figures, the amount check on the
 * cash request screen, and the figures after one granted request. BonusManageActivity is built
 * through an ActivityController rather than Shop.next, so the test can pause and resume it and see
 * the figures reload. Refused amounts must leave the server's salesman/bonus-cash rows empty. The
 * bonus detail list is read last.
 */
package com.belberix.client.ui.salesman.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
// Text lines are drawn taller here than on a phone: a taller screen lays out every entry of the me tab.
@Config(qualifiers = "h640dp")
public class BonusManageActivityTest {

    private final ShopServer server = ShopServer.start();

    public BonusManageActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aGrantedCashRequestLowersWhatHeCanCashAndOneOverItIsRefused() throws Exception {
        Shop.signIn("salesman1", "123456");
        Activity main = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "我的"));
        ((RecyclerView) main.findViewById(R.id.rv_me)).getChildAt(2).performClick();
        // Built by hand from the intent that the third me-tab entry started, so the controller can
        // later take the screen through pause and resume.
        ActivityController<BonusManageActivity> controller = Robolectric.buildActivity(BonusManageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Shop.await();
        Activity manage = controller.get();
        assertEquals("可提现：¥500.00 未提现：¥650.00 累计提现：¥0.00", figures(manage));

        Shop.click(manage, R.id.tv_bonus_apply);
        Activity apply = Shop.next(manage);
        assertEquals("可提现金额：¥500.00", Shop.text(apply.getWindow().getDecorView(), R.id.tv_can_cash));
        // An empty amount, zero, and one cent over the 500.00 shown as cashable all get the same
        // toast.
        for (String refused : new String[]{"", "0", "500.01"}) {
            Shop.type(apply, R.id.edt_amount, refused);
            Shop.click(apply, R.id.tv_bonus_apply);
            assertEquals("请输入不超过可提现金额的提现金额", toast());
        }
        assertEquals(0, server.rows("salesman/bonus-cash").size());

        Shop.type(apply, R.id.edt_amount, "120");
        Shop.click(apply, R.id.tv_bonus_apply);
        assertTrue(apply.isFinishing());
        assertEquals("120", server.rows("salesman/bonus-cash").getJSONObject(0).getString("amount"));
        // Pausing and resuming makes the screen fetch its figures again. The expected values
        // follow from the 120 granted: 500.00 − 120 = 380.00 cashable, 650.00 − 120 = 530.00 not
        // yet cashed, and 0.00 + 120 = 120.00 cashed in total.
        controller.pause().resume();
        Shop.await();
        assertEquals("可提现：¥380.00 未提现：¥530.00 累计提现：¥120.00", figures(manage));

        Shop.click(manage, R.id.tv_bonus_detail);
        RecyclerView list = Shop.next(manage).findViewById(R.id.rv_product);
        // The list has three bonus entries; only the first row's title and signed amount are
        // checked.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("2026年10月销售奖金", Shop.text(list.getChildAt(0), R.id.tv_order_sn));
        assertEquals("+300.00", Shop.text(list.getChildAt(0), R.id.tv_amount));
    }

    /**
     * Joins the cashable, not-yet-cashed and cashed-in-total figures with single spaces, in that
     * order.
     */
    private static String figures(Activity manage) {
        View screen = manage.getWindow().getDecorView();
        return Shop.text(screen, R.id.tv_can_cash) + " " + Shop.text(screen, R.id.tv_un_cash) + " " + Shop.text(screen, R.id.tv_cash_total);
    }

    /** ToastUtils shows its text in a view of its own. */
    private static String toast() {
        // Only the latest toast is read, so the loop above checks each refusal right after the tap
        // that raised it.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
