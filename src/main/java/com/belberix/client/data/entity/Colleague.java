package com.belberix.client.data.entity;

import java.io.Serializable;

/**
 * A person to chat with: a colleague in the address book, or a client's salesman.
 */
public class Colleague implements Serializable {

    private int id;
    private String name;
    private String username;
    private String mobile;
    private String pic;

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
