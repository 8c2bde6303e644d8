// Stand-in for OkGo 3's com.lzy.okgo.interceptor.HttpLoggingInterceptor (not served): only its
// Level is used (com.library.base.http.HttpLoggingInterceptor2 does the logging).
package com.lzy.okgo.interceptor

class HttpLoggingInterceptor {
    enum class Level { NONE, BODY }
}
