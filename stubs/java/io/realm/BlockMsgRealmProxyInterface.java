/* Replacement for the accessors of BlockMsg that Realm's annotation processor generates (see Realm). */
package io.realm;

public interface BlockMsgRealmProxyInterface {
    String realmGet$blockId();

    void realmSet$blockId(String blockId);

    boolean realmGet$isMsgBlock();

    void realmSet$isMsgBlock(boolean isMsgBlock);
}
