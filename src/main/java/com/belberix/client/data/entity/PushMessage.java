package com.belberix.client.data.entity;

/**
 * An order, promotion or system message pushed to the user; a promotion's names its promotion.
 */
public class PushMessage {

    private int id;
    private String title;
    private String content;
    private int promotion_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(int promotion_id) {
        this.promotion_id = promotion_id;
    }
}
