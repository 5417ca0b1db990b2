/*
 * Wraps one private preferences file of string values. Every instance reads and writes that same
 * file, so a new instance on each getInstance call sees all earlier writes.
 */
package com.belberix.client.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's details, kept in shared preferences by key.
 */
public class SaveUserInfo {

    private final SharedPreferences preferences;

    private SaveUserInfo(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public static SaveUserInfo getInstance(Context context) {
        return new SaveUserInfo(context);
    }

    public void setUserInfo(String key, String value) {
        // apply writes to disk in the background, while reads through these preferences see the
        // new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public String getUserInfo(String key) {
        // An unknown key gives the empty string, not null.
        return preferences.getString(key, "");
    }
}
