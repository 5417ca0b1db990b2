/*
 * Plain bean holding a url and a cloud_key string; setters store values as given, including null,
 * without any checks.
 */
package com.belberix.client.data.entity;

public class Upload {

    private String url;
    private String cloud_key;

    public String getCloud_key() {
        return cloud_key;
    }

    public void setCloud_key(String cloud_key) {
        this.cloud_key = cloud_key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
