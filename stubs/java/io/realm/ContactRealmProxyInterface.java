/* Replacement for the accessors of Contact that Realm's annotation processor generates (see Realm). */
package io.realm;

public interface ContactRealmProxyInterface {
    String realmGet$username();

    void realmSet$username(String username);

    String realmGet$nickname();

    void realmSet$nickname(String nickname);

    String realmGet$avatar();

    void realmSet$avatar(String avatar);

    boolean realmGet$isFriend();

    void realmSet$isFriend(boolean isFriend);
}
