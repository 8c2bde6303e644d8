// Stand-in for OkGo 3's com.lzy.okgo.model.HttpParams (not served): request parameters by name;
// a File value is sent as a file part, any other value as its text, a null value not at all.
package com.lzy.okgo.model

class HttpParams : LinkedHashMap<String, Any?>()
