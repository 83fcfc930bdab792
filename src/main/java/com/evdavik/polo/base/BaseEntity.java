/*
 * The server's reply envelope: status 0 is success, -1 a refusal whose msg says why; data is the payload.
 */
package com.evdavik.polo.base;

public class BaseEntity<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
