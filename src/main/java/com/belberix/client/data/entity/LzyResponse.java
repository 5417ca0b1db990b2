/*
 * Generic response envelope carrying a numeric code, a message and a payload of type T.
 */
package com.belberix.client.data.entity;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;
    public int code;
    public String msg;
    public T data;
}
