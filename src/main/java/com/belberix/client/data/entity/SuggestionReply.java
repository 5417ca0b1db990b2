package com.belberix.client.data.entity;

/**
 * One reply in a feedback's thread, by the client or by customer service.
 */
public class SuggestionReply {

    private int user_id;
    private String name;
    private String reply;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
