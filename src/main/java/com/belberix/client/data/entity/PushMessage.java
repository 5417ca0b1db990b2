package com.belberix.client.data.entity;

/**
 * An order, promotion or system message pushed to the user; a promotion's names its promotion.
 */
public class PushMessage {

    public int id;
    public String title;
    public String content;
    public int promotion_id;
}
