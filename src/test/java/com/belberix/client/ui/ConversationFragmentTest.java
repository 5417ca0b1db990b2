/*
 * Tests the message tab against a per-test ShopServer. Chat messages delivered to client1 show as
 * one conversation row with an unread count. The system message list is paged by pull-up loading
 * over rows added to the server. A promotion push refreshes the promotion list, whose rows open
 * the promotion's detail screen. await after each delivery or load lets the asynchronous refresh
 * finish before the views are read.
 */
package com.belberix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.easemob.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    private final ShopServer server = ShopServer.start();

    public ConversationFragmentTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void deliveredMessagesShowUnreadAndTheMessageListsPageAndReload() throws Exception {
        Shop.signIn("client1", "123456");
        Activity main = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "消息"));
        // Both messages come from salesman1, so they fold into one conversation row that shows the
        // count of 2 and the latest text.
        JMessageClient.deliver("salesman1", 0, new TextContent("在吗"));
        JMessageClient.deliver("salesman1", 0, new TextContent("新品到了"));
        Shop.await();
        assertEquals("tv_reply: 李四（2条未读）\ntv_content: 新品到了\n", Shop.shown(main.findViewById(R.id.rv_conversation)));

        // These 25 rows and one more held by the server make 26, more than the first page of 20.
        // One load-more brings in the remaining 6.
        for (int i = 0; i < 25; i++) {
            server.rows("push-message").add(new JSONObject().fluentPut("id", 100 + i).fluentPut("category", "system").fluentPut("title", "通知" + i));
        }
        Shop.click(main, R.id.stv_system_msg);
        Activity system = Shop.next(main);
        RecyclerView list = system.findViewById(R.id.rv_system_msg);
        assertEquals(20, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = system.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadmore());
        Shop.await();
        assertEquals(26, list.getAdapter().getItemCount());
        // After the last page, autoLoadmore returns false, so no further load is started.
        assertFalse(refresh.autoLoadmore());

        Shop.click(main, R.id.stv_promotion_msg);
        Activity promotions = Shop.next(main);
        // The promotion row is added to the server before the push arrives, so the reload the push
        // triggers includes it. The type extra marks the text message as a promotion push.
        server.rows("push-message").add(new JSONObject().fluentPut("id", 200).fluentPut("category", "purchase").fluentPut("title", "限时九折").fluentPut("promotion_id", 2));
        TextContent push = new TextContent("限时九折");
        push.setStringExtra("type", Constant.IM_EXT_TYPE_PROMOTION);
        JMessageClient.deliver("admin", 0, push);
        Shop.await();
        list = promotions.findViewById(R.id.rv_system_msg);
        assertEquals("tv_type: 买二赠一\ntv_content: 维生素C片买二赠一\ntv_type: 限时九折\n", Shop.shown(list));
        // Child 1 is the new promotion row, so the detail screen it opens must carry that row's
        // title.
        list.getChildAt(1).performClick();
        Activity detail = Shop.next(promotions);
        assertEquals("限时九折", Shop.text(detail.getWindow().getDecorView(), R.id.tv_topbar_title));
    }
}
