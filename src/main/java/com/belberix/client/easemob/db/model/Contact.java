/*
 * Stores one chat contact as a Realm record keyed by username, holding the nickname, avatar and a
 * friend flag. As with the other Realm models here, every public accessor delegates to a
 * realmGet$/realmSet$ method, and Realm's proxy subclass overrides those to reach the managed
 * store. An unmanaged instance built with new keeps the values in its own fields until it is
 * copied into a Realm.
 */
package com.belberix.client.easemob.db.model;

import io.realm.ContactRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("JavaDoc")
public class Contact extends RealmObject implements ContactRealmProxyInterface {

    /**
     * Primary key: one stored Contact per username, so the username must be set before the object
     * is saved.
     */
    @PrimaryKey
    private String username;           //用户名
    private String nickname;           //用户昵称
    private String avatar;             //头像
    private boolean isFriend;        //是否是朋友


    public Contact() {
        // Only instances Realm creates as proxies get an object context injected; ordinary
        // construction leaves the object unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }


    public boolean isFriend() {
        return realmGet$isFriend();
    }


    /**
     * The boolean property is named isFriend, so setFriend and isFriend() map to realmSet$isFriend
     * and realmGet$isFriend.
     */
    public void setFriend(boolean friend) {
        realmSet$isFriend(friend);
    }

    /**
     * Unmanaged versions of the accessors just touch the fields; the proxy replaces them.
     */
    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public boolean realmGet$isFriend() {
        return isFriend;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$isFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
