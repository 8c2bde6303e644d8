// Stand-in for OkGo 3's com.lzy.okgo.request.GetRequest (not served): a GET call.
package com.lzy.okgo.request

import com.lzy.okgo.request.base.Request

class GetRequest<T>(url: String) : Request<T, GetRequest<T>>("GET", url)
