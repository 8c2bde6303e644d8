// Stand-in for OkGo 3's com.lzy.okgo.request.PostRequest (not served): a POST call.
package com.lzy.okgo.request

import com.lzy.okgo.request.base.Request

class PostRequest<T>(url: String) : Request<T, PostRequest<T>>("POST", url)
