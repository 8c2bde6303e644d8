// Stand-in for OkGo 3's com.lzy.okgo.model.Response (not served): the converted body of a call
// (null when it failed). a() is the obfuscated name of body() that some callers use.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }

    public T a() {
        return body;
    }
}
