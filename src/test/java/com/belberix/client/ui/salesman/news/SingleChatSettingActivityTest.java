/*
 * Checks that blocking a single chat from its settings suppresses notifications and stays set, and
 * that clearing the history empties the chat. Signed in as client1, the test opens the chat with
 * salesman1, goes to its settings and turns the block switch on. It then has the stub IM server
 * deliver a message and expects no notification. Next it reopens the settings, expects the switch
 * still on, clears the history and reopens the chat to find no rows.
 */
package com.belberix.client.ui.salesman.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Switch;

import com.belberix.client.R;
import com.belberix.client.Shop;
import com.belberix.client.jchat.activity.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SingleChatSettingActivityTest {

    /**
     * A field initializer, so each test method gets a new server; stop() ends it after the test.
     */
    private final ShopServer server = ShopServer.start();

    /**
     * Must declare Exception because the server field's initializer throws a checked exception.
     */
    public SingleChatSettingActivityTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The settings of the chat that the intent opens, from the chat's top bar. */
    private static Activity settings(Intent chatIntent) throws Exception {
        Activity chat = Shop.open(chatIntent);
        Shop.click(chat, R.id.tv_topbar_right);
        // The activity that the top-bar button started, the chat's settings screen.
        return Shop.next(chat);
    }

    @Test
    public void blockingStopsNotificationsAndStaysOnAndClearingEmptiesTheChat() throws Exception {
        Shop.signIn("client1", "123456");
        // The shadow counts the notifications posted, so a count of zero shows that delivery
        // raised none.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        Intent single = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("targetId", "salesman1");
        Activity setting = settings(single);
        // The settings show the other user's display name (李四), not the user name salesman1.
        assertEquals("李四", Shop.text(setting.getWindow().getDecorView(), R.id.tv_name));
        ((Switch) setting.findViewById(R.id.sb_block_msg)).setChecked(true);
        // Group id 0 makes this a single-chat message from salesman1, the same conversation the
        // blocked chat targets.
        JMessageClient.deliver("salesman1", 0, new TextContent("在吗"));
        assertEquals(0, notifications.size());
        // Fresh chat and settings activities, so a checked switch here must come from stored
        // state, not from the earlier view.
        setting = settings(single);
        assertTrue(((Switch) setting.findViewById(R.id.sb_block_msg)).isChecked());
        Shop.click(setting, R.id.stv_clear_history);
        // An empty shown text means the reopened chat's list has no message rows left.
        assertEquals("", Shop.shown(Shop.open(single).findViewById(R.id.rv_chat)));
    }
}
