/*
 * Stand-in for the OkGo SDK's response, which no registry serves: the HTTP status code and message
 * and the body text of a reply, or the exception when no reply came.
 */
package com.lzy.okgo.model;

public class Response<T> {

    private final int code;
    private final String message;
    private final T body;
    private final Throwable exception;

    public Response(int code, String message, T body, Throwable exception) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    /** The HTTP status code, or -1 when no reply came. */
    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", body=" + body
                + (exception != null ? ", exception=" + exception : "") + "}";
    }
}
