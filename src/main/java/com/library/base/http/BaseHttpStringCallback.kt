/*
 * Returns the raw response body as a String with no Gson parsing, and passes it straight to
 * onResponse without catching its exceptions.
 */
package com.library.base.http

import okhttp3.Response

abstract class BaseHttpStringCallback : BaseHttpCallback<String>() {

    override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
        onResponse(response.body())
    }

    override fun convertResponse(response: Response): String {
        val body = response.body()!!
        val result = body.string()
        response.close()
        return result
    }
}
