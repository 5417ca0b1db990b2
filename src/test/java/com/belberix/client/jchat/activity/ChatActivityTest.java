package com.belberix.client.jchat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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
import cn.jpush.im.android.api.model.Message;
import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private final ShopServer server = ShopServer.start();

    public ChatActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void sentMessagesShowWithTheNicknameAndOpeningClearsTheUnreadCount() throws Exception {
        Shop.signIn("client1", "123456");
        JMessageClient.deliver("salesman1", 0, new TextContent("在吗"));
        Activity main = Shop.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "消息"));
        ((RecyclerView) main.findViewById(R.id.rv_conversation)).getChildAt(0).performClick();
        Activity chat = Shop.next(main);
        assertEquals("李四", Shop.text(chat.getWindow().getDecorView(), R.id.tv_topbar_title));
        Shop.type(chat, R.id.edt_msg, "在");
        Shop.click(chat, R.id.tv_send);
        Shop.type(chat, R.id.edt_msg, "要十盒");
        Shop.click(chat, R.id.tv_send);
        assertEquals("tv_reply: 李四\ntv_content: 在吗\ntv_reply: 张三\ntv_content: 在\ntv_reply: 张三\ntv_content: 要十盒\n",
                Shop.shown(chat.findViewById(R.id.rv_chat)));
        assertEquals(0, JMessageClient.getSingleConversation("salesman1", null).getUnReadMsgCnt());
    }

    @Test
    public void theNotificationOfAGroupMessageOpensItsChat() throws Exception {
        Shop.signIn("salesman1", "123456");
        Message message = JMessageClient.deliver("client1", 10001, new TextContent("到货了吗"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());

        JMessageClient.clickNotification(message.getId());
        Activity chat = Shop.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, shadowOf(notifications).size());
        assertEquals("华东业务群", Shop.text(chat.getWindow().getDecorView(), R.id.tv_topbar_title));
        assertEquals("tv_reply: 张三\ntv_content: 到货了吗\n", Shop.shown(chat.findViewById(R.id.rv_chat)));
        assertEquals(0, JMessageClient.getGroupConversation(10001).getUnReadMsgCnt());
    }
}
