/*
 * Replacement for Easemob's EMClient (com.hyphenate, not served; its server can't be had): holds the
 * signed-in user. Signing in always succeeds.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {

    private static final EMClient instance = new EMClient();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public void login(String userName, String password, EMCallBack callback) {
        currentUser = userName;
    }

    public String getCurrentUser() {
        return currentUser;
    }
}
