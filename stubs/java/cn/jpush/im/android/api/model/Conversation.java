/* Replacement for JMessage's Conversation (see JMessageClient): a user's chat with a user or a group. */
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {

    private final UserInfo owner = JMessageClient.getMyInfo();
    private final ConversationType type;
    private final String targetId;
    private final List<Message> messages = new ArrayList<>();
    private int unread;

    private Conversation(ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public static Conversation createSingleConversation(String username, String appKey) {
        Conversation conv = JMessageClient.getSingleConversation(username, appKey);
        return conv != null ? conv : JMessageClient.addConversation(new Conversation(ConversationType.single, username));
    }

    public static Conversation createGroupConversation(long groupId) {
        Conversation conv = JMessageClient.getGroupConversation(groupId);
        return conv != null ? conv : JMessageClient.addConversation(new Conversation(ConversationType.group, String.valueOf(groupId)));
    }

    public UserInfo getOwner() {
        return owner;
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The UserInfo of a single conversation's user, the GroupInfo of a group's. */
    public Object getTargetInfo() {
        return type == ConversationType.single ? JMessageClient.getUser(targetId) : JMessageClient.getGroup(Long.parseLong(targetId));
    }

    public String getTitle() {
        return type == ConversationType.single ? JMessageClient.getUser(targetId).getNickname() : JMessageClient.getGroup(Long.parseLong(targetId)).getGroupName();
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnReadMsgCnt() {
        return unread;
    }

    public boolean resetUnreadCount() {
        unread = 0;
        return true;
    }

    public boolean deleteAllMessage() {
        messages.clear();
        return true;
    }

    /** A text from the signed-in user, to send with JMessageClient.sendMessage. */
    public Message createSendTextMessage(String text) {
        return new Message(this, owner, new TextContent(text));
    }

    public void addMessage(Message message) {
        messages.add(message);
    }

    public void countUnread() {
        unread++;
    }
}
