/*
 * Builds the EaseUser for the logged-in account from two sources: the username from EMClient and
 * the nickname and avatar from the LoginInfo cached in ACache. init stores the Context that the
 * cache reads need, so it must run before getCurrentUserInfo. The built user is cached in
 * currentUser and rebuilt whenever the cached avatar or nickname differs from the login data;
 * reset clears it so the next call rebuilds. Its public methods are synchronized, so they share
 * that state under one lock.
 */
package com.belberix.client.easemob.parse;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.belberix.client.data.entity.LoginInfo;
import com.belberix.client.util.ACache;

public class UserProfileManager {

    protected Context appContext = null;

    private boolean sdkInited = false;

    private EaseUser currentUser;

    /**
     * Only the first call stores the context; later calls return true at once and keep the first
     * context.
     */
    public synchronized boolean init(Context context) {
        if (sdkInited) {
            return true;
        }
        appContext = context;

        sdkInited = true;
        return true;
    }

    public synchronized void reset() {
        currentUser = null;
    }


    /**
     * With no cached user, builds one; otherwise re-reads avatar and nickname and builds a new
     * EaseUser only if either changed, so callers may get a new object after a profile edit.
     */
    public synchronized EaseUser getCurrentUserInfo() {
        if (currentUser == null) {
            String username = EMClient.getInstance().getCurrentUser();
            currentUser = new EaseUser(username);
            currentUser.setAvatar(getCurrentUserAvatar());
            String nick = getCurrentUserNick();
            // When the login data has no name, the username is shown as the nickname.
            currentUser.setNickname((nick != null) ? nick : username);
        } else {
            String avatarStr = getCurrentUserAvatar();
            String nickStr = getCurrentUserNick();
            if (!currentUser.getAvatar().equals(avatarStr) || !currentUser.getNickname().equals(nickStr)) {
                String username = EMClient.getInstance().getCurrentUser();
                currentUser = new EaseUser(username);
                currentUser.setAvatar(avatarStr);
                currentUser.setNickname((nickStr != null) ? nickStr : username);
            }
        }

        return currentUser;
    }

    //获取用户昵称
    private String getCurrentUserNick() {
        // Reads the LoginInfo object cached under "login_info_key"; this assumes a login has
        // already stored it there.
        LoginInfo loginInfo = (LoginInfo) ACache.get(appContext).getAsObject("login_info_key");
        return loginInfo.getUser().getName();
    }

    //获取用户头像地址
    private String getCurrentUserAvatar() {
        LoginInfo loginInfo = (LoginInfo) ACache.get(appContext).getAsObject("login_info_key");
        // The stored picture value is a relative path, so the fixed image host prefix is put in
        // front of it.
        return "https://img.example/" + loginInfo.getUser().getPic();
    }


}
