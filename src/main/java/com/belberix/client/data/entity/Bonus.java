/*
 * Maps one bonus from JSON: its title, its amount and when it was created.
 */
package com.belberix.client.data.entity;

/**
 * One bonus of the salesman.
 */
public class Bonus {

    private String title;
    /**
     * Kept as a String, so it is shown as received and never parsed here.
     */
    private String amount;
    private long created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
