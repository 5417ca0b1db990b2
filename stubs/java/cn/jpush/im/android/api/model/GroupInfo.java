/* Replacement for JMessage's GroupInfo (see JMessageClient): a group's id, name and members. */
package cn.jpush.im.android.api.model;

import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

public class GroupInfo {

    private final long groupId;
    private final String groupName;
    private final List<UserInfo> members;

    public GroupInfo(long groupId, String groupName, List<UserInfo> members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.members = members;
    }

    public long getGroupID() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<UserInfo> getGroupMembers() {
        return members;
    }

    /** 1 keeps the group's conversation from raising notifications, 0 lets it again. */
    public void setNoDisturb(int noDisturb, BasicCallback callback) {
        JMessageClient.setNoDisturb(String.valueOf(groupId), noDisturb);
    }
}
