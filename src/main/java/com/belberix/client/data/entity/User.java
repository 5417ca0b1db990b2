/*
 * Holds the signed-in user's id, login name, display name, mobile, picture and group as a bean. It
 * is Serializable, so it can travel in an Intent or Bundle or be written to a stream.
 */
package com.belberix.client.data.entity;

import java.io.Serializable;

/**
 * A signed-in user: group_id 10 is a client, any other group a salesman.
 */
public class User implements Serializable {

    private int id;
    private String username;
    private String name;
    private String mobile;
    private String pic;
    /**
     * Read through getGroup_id to choose between the client and salesman paths; an unset value is
     * 0, which by the rule above counts as a salesman.
     */
    private int group_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }
}
