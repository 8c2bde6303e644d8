// Stand-in for OkGo 3's com.lzy.okgo.model.Response (not served): the converted body of a call
// (null when it failed).
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
