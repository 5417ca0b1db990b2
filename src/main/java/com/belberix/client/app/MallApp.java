package com.belberix.client.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application. Keeps the signed-in user's group: 10 is a client, any other group a salesman.
 */
public class MallApp extends Application {

    private static MallApp instance;

    private int groupId;

    public static MallApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
