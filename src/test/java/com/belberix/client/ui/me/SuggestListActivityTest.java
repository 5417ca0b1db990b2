/*
 * Checks the feedback list screen. It lists the signed-in user's feedback, and a row opens the
 * detail with that row's id, type code, name and category as string extras. The type filter in a
 * bottom dialog either reloads the list or shows the empty view. Load-more paging must recover
 * from a failed request. The row helper lays out the RecyclerView by hand so that view holders
 * exist for the positions it reads.
 */
package com.belberix.client.ui.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belberix.client.R;
import com.belberix.client.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestListActivityTest {

    private final ShopServer server = ShopServer.start();

    public SuggestListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listShowsTheUsersFeedbackAndARowOpensTheDetail() throws Exception {
        SuggestListActivity list = open();
        assertEquals(2, list.rvSuggestList.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("质量", ((TextView) first.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("外包装破损", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());

        first.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SuggestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Every extra is a string, including the id and the type code.
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals("10", detail.getStringExtra("type"));
        assertEquals("感冒灵颗粒", detail.getStringExtra("name"));
        assertEquals("中成药", detail.getStringExtra("sort"));
    }

    @Test
    public void typeFilterReloadsTheListAndNoMatchShowsTheEmptyView() throws Exception {
        SuggestListActivity list = open();
        // rl_two is the second option in the type dialog; it narrows the list to one entry and
        // renames the filter label.
        chooseType(list, R.id.rl_two);
        assertEquals("反馈类型：建议", list.tvType.getText().toString());
        assertEquals(1, list.rvSuggestList.getAdapter().getItemCount());
        assertEquals("希望增加夜间配送", ((TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString());

        // rl_four matches no feedback, so the refresh layout is hidden and the empty view is
        // shown.
        chooseType(list, R.id.rl_four);
        assertEquals(View.VISIBLE, list.rlEmptyProductList.getVisibility());
        assertEquals(View.GONE, list.refreshLayout.getVisibility());
    }

    @Test
    public void aFailedLoadMoreAsksForItsPageAgainAndANewFilterReplacesTheList() throws Exception {
        // Twenty added rows on top of the two already listed give 22, which leaves more than one
        // page to load.
        for (int i = 0; i < 20; i++) {
            server.rows("client-feedback").add(JSON.parseObject("{'user_id':1,'category':10,'describe':'破损'}"));
        }
        SuggestListActivity list = open();
        // Runs the first load-more through Shop.offline so that it fails; the autoLoadmore that
        // follows asks again.
        Shop.offline(list.refreshLayout::autoLoadmore);
        list.refreshLayout.autoLoadmore();
        Shop.await();
        // All 22 rows are listed, so the retry fetched the page that had failed; it was neither
        // skipped nor loaded twice.
        assertEquals(22, list.rvSuggestList.getAdapter().getItemCount());

        chooseType(list, R.id.rl_one);
        // The filtered list holds 20 rows, which replace the 22 shown before rather than being
        // appended to them.
        assertEquals(20, list.rvSuggestList.getAdapter().getItemCount());
    }

    private static SuggestListActivity open() throws Exception {
        Shop.signIn("client1", "123456");
        return (SuggestListActivity) Shop.open(new Intent(RuntimeEnvironment.getApplication(), SuggestListActivity.class));
    }

    private static void chooseType(SuggestListActivity list, int id) {
        Shop.click(list, R.id.tv_type);
        // The option views live in the dialog fragment tagged bottom_dialog, which is looked up
        // through the fragment manager.
        list.getSupportFragmentManager().findFragmentByTag("bottom_dialog").getView().findViewById(id).performClick();
        Shop.await();
    }

    private static View row(SuggestListActivity list, int position) {
        RecyclerView rv = list.rvSuggestList;
        // Measuring and laying out at 480 by 800 gives the list a size, so it binds holders for
        // the rows that fit; without a layout, findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
