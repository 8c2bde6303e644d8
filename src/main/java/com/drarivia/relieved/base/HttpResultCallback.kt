/*
 * Base OkGo callback that reads the HttpModel body and routes on its code: 2000 goes to
 * onResponse, and login, kick-out and certification codes become EventBus messages. Any other code
 * goes to onServerError, which by default passes model.message to onError.
 */
package com.drarivia.relieved.base

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import com.library.base.http.BaseHttpCallback
import com.library.base.ui.LoadingView
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

abstract class HttpResultCallback<T : HttpModel<*>> : BaseHttpCallback<T> {
    constructor()
    constructor(context: Context?) : super(context)
    constructor(context: Context?, msg: String?) : super(context, msg)
    constructor(loadingView: LoadingView?) : super(loadingView)

    protected open fun onServerError(model: T) {
        onError(model.message)
    }

    override fun onSuccess(response: Response<T>) {
        try {
            val model: T = response.body()!!
            // Example: code 1008 with mHttpView set posts LOGIN_KICK_OUT with isOnBack true and
            // the message as msgJson, while 1012 sends the same event without isOnBack.
            when (model.code) {
                401, 1003 -> EventBus.getDefault()
                    .post(EventMessage(EventEnum.CLEAR_LOGIN_USER_INFO))
                1008 -> run {
                    val bundle = Bundle()
                    bundle.putBoolean("isOnBack", mHttpView != null)
                    bundle.putString("msgJson", model.message)
                    EventBus.getDefault()
                        .post(EventMessage(EventEnum.LOGIN_KICK_OUT, bundle))
                }
                1012 -> {
                    val bundle1 = Bundle()
                    bundle1.putString("msgJson", model.message)
                    EventBus.getDefault()
                        .post(EventMessage(EventEnum.LOGIN_KICK_OUT, bundle1))
                }
                2000 -> {
                    onResponse(model)
                }
                10002 -> {
                    EventBus.getDefault()
                        .post(EventMessage(EventEnum.USER_NOT_CERTIFICATION))
                }
                else -> onServerError(model)
            }
        } catch (e: Exception) {
            // Reached by a null body or by any exception thrown from onResponse or the event
            // posts, and reports the generic http_data_error string.
            onError(StringUtils.getString(R.string.http_data_error))
        }
    }
}
