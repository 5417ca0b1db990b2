package com.belberix.client.app;

import android.app.Application;

import com.belberix.client.easemob.parse.UserProfileManager;
import com.belberix.client.jchat.entity.NotificationClickEventReceiver;
import com.blankj.utilcode.util.Utils;

import cn.jpush.im.android.api.JMessageClient;
import io.realm.Realm;

/**
 * The application. Keeps the signed-in user's group: 10 is a client, any other group a salesman.
 * Sets up the chat once: Realm, JMessage, the notification click receiver and the user profile.
 */
public class MallApp extends Application {

    private static MallApp instance;

    private int groupId;

    private UserProfileManager userProfileManager;

    public static MallApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        Realm.init(this);
        JMessageClient.init(this);
        new NotificationClickEventReceiver(this);
        userProfileManager = new UserProfileManager();
        userProfileManager.init(this);
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
