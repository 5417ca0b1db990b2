/*
 * Opens the chat screen when the user taps a JMessage notification. The constructor registers the
 * instance with JMessageClient, which then delivers NotificationClickEvent to onEvent. onEvent
 * reads the message's target, creates or fetches the single or group conversation, clears its
 * unread count and starts ChatActivity. The extras it puts on the Intent depend on the
 * conversation type.
 */
package com.belberix.client.jchat.entity;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.belberix.client.jchat.activity.ChatActivity;

/**
 * 当通知栏提示时，用户主动点击进入应用后，触发该事件
 */
public class NotificationClickEventReceiver {

    private Context mContext;

    /**
     * The context is kept because onEvent uses it to build and start the Intent.
     */
    public NotificationClickEventReceiver(Context context) {
        mContext = context;
        // Registration makes this object receive events; without it onEvent is never called.
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * 通知栏点击后跳转至指定会话界面
     */
    public void onEvent(NotificationClickEvent event) {
        // Both the event and its message are checked so a tap with no message does nothing.
        if (event != null) {
            Message msg = event.getMessage(); // 获取消息引起的通知栏提示
            if (msg != null) {
                String targetId = msg.getTargetID(); // 用户名或群号
                String appKey = msg.getFromAppKey(); // 跨应用接收消息时需要用到 AppKey
                ConversationType type = msg.getTargetType();
                Intent notificationIntent = new Intent(mContext, ChatActivity.class);
                // The conversation is made anew when it was deleted or is not yet kept here.
                Conversation conv = null;
                // Single chats are keyed by username plus app key, so both go into the Intent.
                if (type == ConversationType.single) {
                    conv = Conversation.createSingleConversation(targetId, appKey);
                    notificationIntent.putExtra("targetId", targetId);
                    notificationIntent.putExtra("targetAppKey", appKey);
                } else {
                    // Group chats carry a numeric id in targetId, so it is parsed to a long for
                    // both the conversation and the "groupId" extra.
                    conv = Conversation.createGroupConversation(Long.parseLong(targetId));
                    notificationIntent.putExtra("groupId", Long.parseLong(targetId));
                }
                notificationIntent.putExtra("conv_title", conv.getTitle());
                // Clearing the unread count marks the conversation as read once the user opens it
                // from the notification.
                conv.resetUnreadCount();

                notificationIntent.putExtra("fromGroup", false);
                // NEW_TASK lets an activity start from a non-activity context; CLEAR_TOP drops
                // screens stacked above an existing ChatActivity.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(notificationIntent);
            }
        }
    }
}
