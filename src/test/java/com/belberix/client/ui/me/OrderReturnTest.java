/*
 * Follows a return request from the order products screen to the return form and on to the return
 * list. The first test opens order 2's products and checks that a row's return button opens the
 * form with the product's title, two batches and the total. The second test opens the form
 * directly for order 3, passing the first product of the server's third order row as the extra. It
 * checks that a submit without a reason is refused and posts nothing, that choosing a reason and
 * typing an explanation posts one row, and that the return list then shows it.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.data.entity.ReturnProduct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrderReturnTest {

    private final ShopServer server = ShopServer.start();

    public OrderReturnTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void orderProductRowOpensItsReturnWithBatchesAndTotal() throws Exception {
        Shop.signIn("client1", "123456");
        OrderProductListActivity products = (OrderProductListActivity) Shop.open(
                new Intent(RuntimeEnvironment.getApplication(), OrderProductListActivity.class).putExtra("order_id", 2));
        // For order 2, the right top-bar text shows the order's status.
        assertEquals("待收货", products.mRightTv.getText().toString());

        // Clicks the return button inside the first row, not the row itself.
        products.mProductRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_return).performClick();
        ApplyReturnProductActivity apply = (ApplyReturnProductActivity) Shop.next(products);
        assertEquals("复方甘草片", apply.mProductTitleTv.getText().toString());
        // Two batches of this product are listed, and the total below is shown with two decimals.
        assertEquals(2, apply.mBatchRv.getAdapter().getItemCount());
        assertEquals("合计：¥24.00", apply.mTotalPriceTv.getText().toString());
    }

    @Test
    public void returnNeedsAReasonThenIsPostedAndListed() throws Exception {
        Shop.signIn("client1", "123456");
        // Index 2 is the third order row, which matches order_id 3. The first entry of its
        // products array is passed as a JSON string extra.
        JSONObject order = server.rows("order").getJSONObject(2);
        ApplyReturnProductActivity apply = (ApplyReturnProductActivity) Shop.open(
                new Intent(RuntimeEnvironment.getApplication(), ApplyReturnProductActivity.class)
                        .putExtra("order_id", 3)
                        .putExtra("product", order.getJSONArray("products").getString(0)));

        Shop.click(apply, R.id.tv_submit);
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        // The server already holds one return row, so a count of 1 shows that the refused submit
        // posted nothing.
        assertEquals(1, server.rows("return-product").size());
        assertFalse(apply.isFinishing());

        Shop.click(apply, R.id.stv_return_reason);
        DialogFragment dialog = (DialogFragment) apply.getSupportFragmentManager().findFragmentByTag("bottom_dialog");
        ((ListView) dialog.getView().findViewById(R.id.MyListView)).performItemClick(null, 0, 0);
        assertEquals("质量问题", apply.mReasonStv.getRightString());
        Shop.type(apply, R.id.edt_return_explain, "药片受潮");
        Shop.click(apply, R.id.tv_submit);

        // The new row is appended after the existing one, at index 1. Every posted value comes
        // back as a string, the ids included.
        JSONObject posted = server.rows("return-product").getJSONObject(1);
        assertEquals("3", posted.getString("order_id"));
        // product_id 3 comes from the product JSON that was passed in the extra.
        assertEquals("3", posted.getString("product_id"));
        assertEquals("质量问题", posted.getString("reason"));
        assertEquals("药片受潮", posted.getString("explain"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());

        ReturnProductListActivity returns = (ReturnProductListActivity) Shop.open(
                new Intent(RuntimeEnvironment.getApplication(), ReturnProductListActivity.class));
        @SuppressWarnings("unchecked")
        List<ReturnProduct> rows = ((BaseQuickAdapter<ReturnProduct, ?>) ((RecyclerView) returns.findViewById(R.id.rv_return)).getAdapter()).getData();
        // The list shows the older row and the new one, with the new one last.
        assertEquals(2, rows.size());
        assertEquals("质量问题", rows.get(1).getReason());
        // findViewById on the RecyclerView returns the first matching descendant, so this reads
        // the title of the first shown row.
        assertEquals("维生素C片", ((TextView) returns.findViewById(R.id.rv_return).findViewById(R.id.tv_title)).getText().toString());
    }
}
