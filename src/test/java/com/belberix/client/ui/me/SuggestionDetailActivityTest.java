/*
 * Checks the feedback detail screen, opened with the same extras the list sends and with user_id 1
 * stored in SaveUserInfo. It checks the shown type, name and replies. A posted reply must reach
 * the server's reply rows, clear the input and join the list. Tapping the second picture must open
 * the pager with that picture's url first.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.util.SaveUserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestionDetailActivityTest {

    private final ShopServer server = ShopServer.start();

    public SuggestionDetailActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void detailShowsTheRepliesAndAReplyReachesTheServer() throws Exception {
        SuggestionDetailActivity detail = open();
        assertEquals("质量", detail.tvType.getText().toString());
        assertEquals("商品名称:   感冒灵颗粒", detail.tvName.getText().toString());
        assertEquals(2, detail.rvReplyList.getAdapter().getItemCount());
        // The first reply hides its replier label, while the second shows the replier's name.
        assertEquals(View.GONE, reply(detail, 0).findViewById(R.id.tv_reply).getVisibility());
        assertEquals("客服小王", ((TextView) reply(detail, 1).findViewById(R.id.tv_reply)).getText().toString());

        Shop.type(detail, R.id.et_reply, "好的，谢谢");
        Shop.click(detail, R.id.tv_commit);
        JSONArray replies = server.rows("client-feedback/reply");
        JSONObject posted = replies.getJSONObject(replies.size() - 1);
        // The reply carries the feedback id taken from the "id" extra, as a string.
        assertEquals("1", posted.getString("feedback_id"));
        assertEquals("好的，谢谢", posted.getString("reply"));
        // The input is cleared and the list grows to three entries without the screen being
        // reopened.
        assertEquals("", detail.etReply.getText().toString());
        assertEquals(3, detail.rvReplyList.getAdapter().getItemCount());
    }

    @Test
    public void aPictureOpensThePagerWithOnePageAUrlTappedFirst() throws Exception {
        SuggestionDetailActivity detail = open();
        // The picture row is shown because this feedback has pictures.
        assertEquals(View.VISIBLE, detail.llIv.getVisibility());
        // Tapping iv2 puts the second picture's url ahead of the first in the list passed to the
        // pager, so the pager opens on the tapped picture at index 0.
        Shop.click(detail, R.id.iv2);

        ImagePagerActivity pager = (ImagePagerActivity) Shop.next(detail);
        assertEquals(Arrays.asList("https://img.app.example/feedback/2.jpg", "https://img.app.example/feedback/1.jpg"),
                pager.getIntent().getStringArrayListExtra("image_urls"));
        ViewPager pages = pager.findViewById(R.id.pager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        // With two pages and ViewPager's default of one offscreen page on each side, both pages
        // exist as children at once.
        assertEquals(2, pages.getChildCount());
        assertEquals(ImageView.class, pages.getChildAt(0).getClass());
    }

    /** Opens the first seed feedback as the list does, after SuggestionActivity has kept the user. */
    private static SuggestionDetailActivity open() throws Exception {
        Shop.signIn("client1", "123456");
        SaveUserInfo.getInstance(RuntimeEnvironment.getApplication()).setUserInfo("user_id", "1");
        // The extras carry everything the screen shows; id 1 selects the feedback whose replies
        // are loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestionDetailActivity.class)
                .putExtra("id", "1").putExtra("type", "10").putExtra("name", "感冒灵颗粒")
                .putExtra("address", "示例制药厂").putExtra("spe", "10g*9袋").putExtra("mobile", "13800000001")
                .putExtra("des", "外包装破损").putExtra("sort", "中成药");
        return (SuggestionDetailActivity) Shop.open(intent);
    }

    private static View reply(SuggestionDetailActivity detail, int position) {
        RecyclerView rv = detail.rvReplyList;
        rv.measure(0, 0);
        // As in the list test, without a measure and layout the RecyclerView binds no holders and
        // the lookup returns null.
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
