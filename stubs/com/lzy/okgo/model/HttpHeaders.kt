// Stand-in for OkGo 3's com.lzy.okgo.model.HttpHeaders (not served): request headers by name.
package com.lzy.okgo.model

class HttpHeaders : LinkedHashMap<String, String?>()
