package com.belberix.client.data.entity;

/**
 * A product category: its id and name.
 */
public class Category2Item {

    public int id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
