/*
 * Replacement for JMessage (cn.jpush.im, not served; its server can't be had): an IM service in
 * memory, its users and groups from stubs/seed.json ("user" rows, the name as nickname; "im-group"
 * rows). The signed-in user's conversations keep their messages and unread counts; receivers get
 * each event through their public onEvent taking its type. deliver() is its server handing over a
 * message, clickNotification() the phone reporting a tap on the notification that it raised.
 */
package cn.jpush.im.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    private static Context context;
    private static UserInfo myInfo;
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<Long, GroupInfo> groups = new HashMap<>();
    private static final List<Conversation> conversations = new ArrayList<>();
    private static final Set<String> noDisturb = new HashSet<>();
    private static final List<Object> receivers = new ArrayList<>();
    private static final Map<Integer, Message> notified = new HashMap<>();

    /** Starts as new: no one signed in, no conversation, the seed's users and groups. */
    public static void init(Context ctx) {
        context = ctx;
        myInfo = null;
        users.clear();
        groups.clear();
        conversations.clear();
        noDisturb.clear();
        receivers.clear();
        notified.clear();
        JSONObject seed;
        try {
            seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JSONObject user : seed.getJSONArray("user").toJavaList(JSONObject.class)) {
            users.put(user.getString("username"), new UserInfo(user.getString("username"), user.getString("name"), user.getString("pic")));
        }
        for (JSONObject group : seed.getJSONArray("im-group").toJavaList(JSONObject.class)) {
            List<UserInfo> members = new ArrayList<>();
            for (String member : group.getJSONArray("members").toJavaList(String.class)) {
                members.add(getUser(member));
            }
            groups.put(group.getLong("id"), new GroupInfo(group.getLong("id"), group.getString("name"), members));
        }
    }

    public static void login(String username, String password, BasicCallback callback) {
        myInfo = getUser(username);
    }

    public static UserInfo getMyInfo() {
        return myInfo;
    }

    public static void registerEventReceiver(Object receiver) {
        receivers.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /** The signed-in user's conversations, the latest first. */
    public static List<Conversation> getConversationList() {
        List<Conversation> mine = new ArrayList<>();
        for (Conversation conv : conversations) {
            if (conv.getOwner() == myInfo) {
                mine.add(0, conv);
            }
        }
        return mine;
    }

    public static Conversation getSingleConversation(String username, String appKey) {
        return find(ConversationType.single, username);
    }

    public static Conversation getGroupConversation(long groupId) {
        return find(ConversationType.group, String.valueOf(groupId));
    }

    public static void getGroupIDList(GetGroupIDListCallback callback) {
        List<Long> ids = new ArrayList<>();
        for (GroupInfo group : groups.values()) {
            if (group.getGroupMembers().contains(myInfo)) {
                ids.add(group.getGroupID());
            }
        }
        callback.gotResult(0, "Success", ids);
    }

    public static void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        callback.gotResult(0, "Success", groups.get(groupId));
    }

    /** The message joins its conversation, which becomes the latest. */
    public static void sendMessage(Message message) {
        message.getConversation().addMessage(message);
        conversations.remove(message.getConversation());
        conversations.add(message.getConversation());
    }

    /**
     * The server hands the signed-in user a text from a user, in the group of that id unless 0: it
     * joins its conversation as unread, goes to the receivers as a MessageEvent and, unless the
     * conversation is on no-disturb, raises a notification of the message's id.
     */
    public static Message deliver(String fromUsername, long groupId, TextContent content) {
        Conversation conv = groupId == 0 ? Conversation.createSingleConversation(fromUsername, null) : Conversation.createGroupConversation(groupId);
        Message message = new Message(conv, getUser(fromUsername), content);
        sendMessage(message);
        conv.countUnread();
        post(new MessageEvent(message));
        if (!noDisturb.contains(conv.getTargetId())) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel("jmessage", "消息", NotificationManager.IMPORTANCE_DEFAULT));
            }
            manager.notify(message.getId(), new NotificationCompat.Builder(context, "jmessage").setSmallIcon(android.R.drawable.sym_action_chat)
                    .setContentTitle(conv.getTitle()).setContentText(content.getText()).build());
            notified.put(message.getId(), message);
        }
        return message;
    }

    /** The phone reports a tap on the notification of that id: it goes, and the receivers get a NotificationClickEvent. */
    public static void clickNotification(int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        post(new NotificationClickEvent(notified.remove(id)));
    }

    /** The user of that name (for the models); one the seed lacks goes by his name. */
    public static UserInfo getUser(String username) {
        if (!users.containsKey(username)) {
            users.put(username, new UserInfo(username, username, ""));
        }
        return users.get(username);
    }

    /** The group of that id (for the models). */
    public static GroupInfo getGroup(long groupId) {
        return groups.get(groupId);
    }

    /** Keeps a new conversation (for the models). */
    public static Conversation addConversation(Conversation conv) {
        conversations.add(conv);
        return conv;
    }

    /** Keeps the conversation of that user name or group id quiet (1) or not (for the models). */
    public static void setNoDisturb(String targetId, int noDisturbFlag) {
        if (noDisturbFlag == 1) {
            noDisturb.add(targetId);
        } else {
            noDisturb.remove(targetId);
        }
    }

    private static Conversation find(ConversationType type, String targetId) {
        for (Conversation conv : conversations) {
            if (conv.getOwner() == myInfo && conv.getType() == type && conv.getTargetId().equals(targetId)) {
                return conv;
            }
        }
        return null;
    }

    private static void post(Object event) {
        for (Object receiver : new ArrayList<>(receivers)) {
            try {
                receiver.getClass().getMethod("onEvent", event.getClass()).invoke(receiver, event);
            } catch (NoSuchMethodException e) {
                // this receiver takes no event of this type
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
