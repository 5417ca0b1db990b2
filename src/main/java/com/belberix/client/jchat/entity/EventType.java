package com.belberix.client.jchat.entity;

/**
 * 自定义排序事件类型枚举类
 */
public enum EventType {
    /**
     * Constant names are lowercase; renaming them changes name() and valueOf() strings.
     */
    createConversation, // 正常接收消息或者读取离线消息时产生的事件
    deleteConversation, // 删除会话事件
    draft, // 草稿事件
    addFriend, // 添加新朋友时产生的事件
}
