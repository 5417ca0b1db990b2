/* Replacement for JMessage's UserInfo (see JMessageClient): a user's name, nickname and avatar. */
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

public class UserInfo {

    private final String userName;
    private final String nickname;
    private final String avatar;

    public UserInfo(String userName, String nickname, String avatar) {
        this.userName = userName;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /** 1 keeps the conversation with this user from raising notifications, 0 lets it again. */
    public void setNoDisturb(int noDisturb, BasicCallback callback) {
        JMessageClient.setNoDisturb(userName, noDisturb);
    }
}
