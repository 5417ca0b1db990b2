/*
 * Checks that a group chat message reaches the user through a notification and opens its chat,
 * running under Robolectric against a ShopServer started for each test and stopped after it. A
 * message delivered to group 10001 raises exactly one notification. Clicking it starts an
 * activity, which the test opens and checks: the notification is gone, the top bar shows the
 * group's title, the list shows the sender and text, and the group conversation has no unread
 * messages.
 */
package com.belberix.client.jchat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.belberix.client.R;
import com.belberix.client.Shop;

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

    /**
     * The throws clause covers the field initializer, because every constructor must declare a
     * checked exception that ShopServer.start() throws; JUnit builds a new instance, and so a new
     * server, for each test method.
     */
    public ChatActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theNotificationOfAGroupMessageOpensItsChat() throws Exception {
        Shop.signIn("salesman1", "123456");
        Message message = JMessageClient.deliver("client1", 10001, new TextContent("到货了吗"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());

        JMessageClient.clickNotification(message.getId());
        // Shop.open receives the intent the notification click started, so the chat screen checked
        // below is the one the notification leads to, not one built by hand.
        Activity chat = Shop.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, shadowOf(notifications).size());
        assertEquals("华东业务群", Shop.text(chat.getWindow().getDecorView(), R.id.tv_topbar_title));
        assertEquals("tv_reply: 张三\ntv_content: 到货了吗\n", Shop.shown(chat.findViewById(R.id.rv_chat)));
        assertEquals(0, JMessageClient.getGroupConversation(10001).getUnReadMsgCnt());
    }
}
