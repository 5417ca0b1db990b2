/*
 * Holds one promotion as a bean with an int id, a category string, a title and the list of
 * Collection rows it covers. Each field has a plain getter and setter with no checks, so any field
 * may stay null or 0.
 */
package com.belberix.client.data.entity;

import java.util.List;

/**
 * A promotion: its category (as 满赠), its title and the products in it.
 */
public class Promotion {

    private int id;
    private String category;
    private String title;
    /**
     * Though named in the singular it is a list, and it stays null until setProduct is called, so
     * check it before iterating.
     */
    private List<Collection> product;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Collection> getProduct() {
        return product;
    }

    public void setProduct(List<Collection> product) {
        this.product = product;
    }
}
