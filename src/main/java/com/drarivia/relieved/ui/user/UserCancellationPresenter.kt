/*
 * Sends the account cancellation request. On a response it broadcasts CLEAR_LOGIN_USER_INFO over
 * EventBus, leaving subscribers to clear the local login state.
 */
package com.drarivia.relieved.ui.user

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import com.lzy.okgo.OkGo
import org.greenrobot.eventbus.EventBus

class UserCancellationPresenter : BasePresenter<UserCancellationFragment>() {

    fun logOff() {
        // The request is tagged with the presenter. The response body is ignored; only its arrival
        // triggers the event.
        OkGo.post<HttpModel<UserInfoBean>>(AppConfig.apiHost + "relievedcare/v1.1.0/log-off")
            .tag(this)
            .execute(object : HttpResultCallback<HttpModel<UserInfoBean>>(getContext()) {
                override fun onResponse(httpModel: HttpModel<UserInfoBean>) {
                    EventBus.getDefault().post(EventMessage(EventEnum.CLEAR_LOGIN_USER_INFO))
                }
            })
    }
}
