/* Replacement for JMessage's Message (see JMessageClient): a text in a conversation, from a user. */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Message {

    private static int lastId;
    private final int id = ++lastId;
    private final Conversation conv;
    private final UserInfo fromUser;
    private final TextContent content;

    public Message(Conversation conv, UserInfo fromUser, TextContent content) {
        this.conv = conv;
        this.fromUser = fromUser;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public Conversation getConversation() {
        return conv;
    }

    /** The conversation's target: the other user's name, or the group's id. */
    public String getTargetID() {
        return conv.getTargetId();
    }

    public ConversationType getTargetType() {
        return conv.getType();
    }

    /** No other application's users are here. */
    public String getFromAppKey() {
        return null;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public TextContent getContent() {
        return content;
    }
}
