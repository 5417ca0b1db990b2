/*
 * Stores a per-id mute flag as a Realm record keyed by blockId. The public getters and setters go
 * through the realmGet$/realmSet$ accessors instead of the fields, so when Realm supplies a proxy
 * subclass the overridden accessors read and write the managed store, while a plain instance just
 * uses its own fields.
 */
package com.belberix.client.easemob.db.model;

import io.realm.BlockMsgRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * 屏蔽消息(免打扰)
 */
@SuppressWarnings("JavaDoc")
public class BlockMsg extends RealmObject implements BlockMsgRealmProxyInterface {

    /**
     * Primary key, so a given blockId names at most one stored record.
     */
    @PrimaryKey
    private String blockId;
    private boolean isMsgBlock;

    public BlockMsg() {
        // Only a Realm-created proxy needs its object context injected; a plain new BlockMsg()
        // stays unmanaged and skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 获取屏蔽ID
     *
     * @return
     */
    public String getBlockId() {
        return realmGet$blockId();
    }

    /**
     * 存储屏蔽ID
     *
     * @param blockId
     */
    public void setBlockId(String blockId) {
        realmSet$blockId(blockId);
    }

    /**
     * 获取是否屏蔽的状态
     *
     * @return
     */
    public boolean isMsgBlock() {
        return realmGet$isMsgBlock();
    }

    /**
     * 存储屏蔽状态
     *
     * @param isMsgBlock
     */
    public void setMsgBlock(boolean isMsgBlock) {
        realmSet$isMsgBlock(isMsgBlock);
    }

    @Override
    public String realmGet$blockId() {
        return blockId;
    }

    @Override
    public boolean realmGet$isMsgBlock() {
        return isMsgBlock;
    }

    @Override
    public void realmSet$blockId(String blockId) {
        this.blockId = blockId;
    }

    @Override
    public void realmSet$isMsgBlock(boolean isMsgBlock) {
        this.isMsgBlock = isMsgBlock;
    }
}
