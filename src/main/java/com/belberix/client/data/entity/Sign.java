/*
 * Holds one sign-in record as a bean of three fields, the client's name, its address and a long
 * created_at. Each is read and written through plain accessors that apply no checks.
 */
package com.belberix.client.data.entity;

/**
 * A salesman's visit sign-in at a client: where and when.
 */
public class Sign {

    private String client_name;
    private String address;
    private long created_at;

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
