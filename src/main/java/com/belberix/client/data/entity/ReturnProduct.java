/*
 * Carries one return request as a mutable bean whose snake_case field names match the keys of its
 * data, with a getter and setter per field and no validation.
 */
package com.belberix.client.data.entity;

/**
 * A return request for one product of an order.
 */
public class ReturnProduct {

    private int id;
    /**
     * order_id and product_id tie the request to its order and to the one product being returned;
     * both read 0 until set.
     */
    private int order_id;
    private int product_id;
    private String title;
    private String reason;
    private String explain;
    /**
     * A long with no unit fixed here; the accessors pass it through unchanged, so any date
     * formatting must match the source's seconds or milliseconds.
     */
    private long created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
