/*
 * Drives a signed-in client from the message tab to the salesman list and into a chat. A text from
 * the salesman is delivered before the main screen opens, so the chat should start with it and be
 * followed by the two messages the test sends. Each test has its own ShopServer, which is stopped
 * after it.
 */
package com.belberix.client.ui.news;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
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

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SalesmanListActivityTest {

    /**
     * Started as JUnit builds the test instance, once per test method, so every test gets a server
     * of its own; stop() releases it.
     */
    private final ShopServer server = ShopServer.start();

    public SalesmanListActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aSalesmanOpensTheChatWithHimWhereSentMessagesShowWithTheNickname() throws Exception {
        Shop.signIn("client1", "123456");
        JMessageClient.deliver("salesman1", 0, new TextContent("在吗"));
        Activity main = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "消息"));
        ((View) main.findViewById(R.id.stv_order_msg).getParent()).findViewById(R.id.tv_topbar_right).performClick();
        // The top-bar button beside the order-message entry opens the salesman list, which is
        // taken as the screen the tap started.
        Activity salesmen = Shop.next(main);
        RecyclerView list = salesmen.findViewById(R.id.rv_salesman);
        // Shop.shown renders each shown view as an "id: text" line, so this is the single row's
        // name and phone.
        assertEquals("tv_type: 李四\ntv_content: 13800000002\n", Shop.shown(list));
        list.getChildAt(0).performClick();
        Activity chat = Shop.next(salesmen);
        assertEquals("李四", Shop.text(chat.getWindow().getDecorView(), R.id.tv_topbar_title));
        Shop.type(chat, R.id.edt_msg, "在");
        Shop.click(chat, R.id.tv_send);
        Shop.type(chat, R.id.edt_msg, "要十盒");
        Shop.click(chat, R.id.tv_send);
        assertEquals("tv_reply: 李四\ntv_content: 在吗\ntv_reply: 张三\ntv_content: 在\ntv_reply: 张三\ntv_content: 要十盒\n",
                Shop.shown(chat.findViewById(R.id.rv_chat)));
        // Opening the chat is expected to mark the delivered message read, which leaves the unread
        // count at zero.
        assertEquals(0, JMessageClient.getSingleConversation("salesman1", null).getUnReadMsgCnt());
    }
}
