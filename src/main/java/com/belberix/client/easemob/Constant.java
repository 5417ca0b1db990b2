/*
 * String constants for the chat code; extending EaseConstant lets callers reach both these and the
 * inherited constants through this one class name.
 */
package com.belberix.client.easemob;

import com.hyphenate.easeui.EaseConstant;

public class Constant extends EaseConstant {
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    //special item
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";

    /**
     * The five account values are all distinct strings, so comparing a received value tells each
     * case apart.
     */
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
    public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";

    /**
     * The group and contact action strings differ, so one never matches the other.
     */
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    //extend field
    public static final String EXTRA_FROM_NAME = "from_name";
    public static final String EXTRA_FROM_AVATAR = "from_avatar";
    /**
     * Order, promotion and system values form one set of extension type strings.
     */
    public static final String IM_EXT_TYPE_ORDER = "order";

    public static final String IM_EXT_TYPE_PROMOTION = "purchase";//商品活动
    public static final String IM_EXT_TYPE_SYSTEM = "system";//系统
}
