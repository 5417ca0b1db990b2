package com.belberix.client.data.entity;

/**
 * A client (pharmacy) that a salesman serves.
 */
public class Client {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
