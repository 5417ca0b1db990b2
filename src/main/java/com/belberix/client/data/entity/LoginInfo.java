package com.belberix.client.data.entity;

import java.io.Serializable;

/**
 * What a sign-in answers: the token for later requests and the signed-in user.
 */
public class LoginInfo implements Serializable {

    private String access_token;
    private User user;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
