/*
 * Maps one order from JSON with its number, status code, client, total and product lines; fastjson
 * fills it through the snake_case setters.
 */
package com.belberix.client.data.entity;

import java.util.List;

/**
 * An order with its products. status: 10 to pay, 40 to receive, 100 done.
 */
public class Order {

    private int id;
    private String order_sn;
    /**
     * Kept as the raw code; 0 when the key is absent.
     */
    private int status;
    private int client_id;
    /**
     * The total is the server's text and is not recomputed from the products here.
     */
    private String total_price;
    private long created_at;
    /**
     * Null when the answer has no products key.
     */
    private List<OrderProduct> products;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public List<OrderProduct> getProducts() {
        return products;
    }

    public void setProducts(List<OrderProduct> products) {
        this.products = products;
    }
}
