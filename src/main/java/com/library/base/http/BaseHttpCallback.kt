/*
 * Adapts OkGo's AbsCallback so that a request shows its progress either in a LoadingView or, given
 * only a Context, in a LoadingDialog with toasts. OkGo calls onStart to show the loading UI and
 * convertResponse to parse the body with Gson. It then calls onSuccess to pass the model to
 * onResponse, and onFinish to dismiss the dialog. Network failures and exceptions from onResponse
 * both end in onError(String).
 */
package com.library.base.http

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.library.R
import com.library.base.ui.LoadingView
import com.library.dialog.LoadingDialog
import com.library.util.ToastUtil
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.callback.AbsCallback
import java.lang.reflect.ParameterizedType
import okhttp3.Response

/**
 * 封装的网络回调
 * 使用方法：可以参考同级目录下的[BaseHttpStringCallback]
 */
abstract class BaseHttpCallback<T> : AbsCallback<T> {

    // 显示加载网络数据的布局
    protected var mHttpView: LoadingView? = null

    // 显示加载网络数据的转圈 Dialog
    protected var mHttpDialog: LoadingDialog? = null

    // 当前网络加载时的内容
    protected var mHttpDialogContent: String? = null

    // 获取网络数据时的上下文
    protected var mHttpContext: Context? = null

    constructor() {

    }

    constructor(context: Context?) {
        mHttpContext = context
    }

    constructor(context: Context?, dialogContent: String?) {
        mHttpContext = context
        mHttpDialogContent = dialogContent
    }

    constructor(httpView: LoadingView?) {
        mHttpView = httpView
    }

    override fun convertResponse(response: Response): T {
        val body = response.body()!!
        val charStream = body.charStream()
        val jsonReader = JsonReader(charStream)
        // T is read from the subclass's declared supertype, so a subclass must extend this class
        // directly with a concrete argument: for UserCallback : BaseHttpCallback<User>(), type is
        // User.
        val type = (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        try {
            return Gson().fromJson<T>(jsonReader, type)
        } finally {
            // Closed only after Gson has finished with the character stream.
            response.close()
        }
    }

    override fun onCacheSuccess(response: com.lzy.okgo.model.Response<T>) {
        super.onCacheSuccess(response)
        // Cached data takes the same path as fresh data.
        onSuccess(response)
    }

    override fun onError(response: com.lzy.okgo.model.Response<T>) {
        super.onError(response)
        val message = StringUtils.getString(R.string.http_error)
        onError(message)
    }

    override fun onFinish() {
        super.onFinish()
        if (mHttpContext != null) {
            // The dialog exists only because onStart created it on the context branch, so this
            // depends on onStart having run first.
            mHttpDialog!!.dismiss()
        }
    }

    override fun onStart(request: Request<T, out Request<*, *>>) {
        super.onStart(request)
        onStart()
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<T>) {
        try {
            onResponse(response.body())
        } catch (e: Exception) {
            // Any exception thrown by the subclass's onResponse is reported as a data error
            // instead of reaching OkGo.
            val message = StringUtils.getString(R.string.http_data_error)
            onError(message)
        }

    }

    protected open fun onError(model: String) {
        if (mHttpView != null) {
            // With a view, the failure is shown as its empty-state text. With only a context, it
            // is shown as a toast. With neither, nothing is shown.
            mHttpView!!.setEmptyText(model)
        } else if (mHttpContext != null) {
            ToastUtil.getInstance().show(model)
        }
    }

    open fun onStart() {
        if (mHttpView != null) {
            if (mHttpView!!.isErrorShowing()) {
                mHttpView!!.showContent()
            }
        } else if (mHttpContext != null) {
            // A new dialog is built on every start, carrying the message from the two-argument
            // constructor, which may be null.
            mHttpDialog = LoadingDialog(mHttpContext!!)
            mHttpDialog!!.setMessage(mHttpDialogContent)
            mHttpDialog!!.show()
        }
    }

    protected abstract fun onResponse(model: T)

}
