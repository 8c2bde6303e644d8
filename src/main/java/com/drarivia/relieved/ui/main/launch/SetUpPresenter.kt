/*
 * Handles the settings screen: it shows the cached user info, uploads a new avatar, logs out and
 * toggles message push. Each action posts through OkGo and updates SetUpFragment only from its
 * callback, so the view changes after the server replies, except that logout also proceeds when
 * its request fails.
 */
package com.drarivia.relieved.ui.main.launch

import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.ui.main.SetUpFragment
import com.lzy.okgo.OkGo
import java.io.File

class SetUpPresenter : BasePresenter<SetUpFragment>() {
    fun showUserInfo() {
        view.showUserInfo(userInfo)
    }

    /**
     * The file is sent as the avatar parameter, and the view shows this local file once the upload
     * succeeds.
     */
    fun uploadAvatar(b: File?) {
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/user/update-avatar")
                .tag(this)
                .params("avatar", b)
                .execute(object : HttpResultCallback<HttpModel<*>>(context, "正在上传") {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        view.showAvatar(b)
                    }
                })
    }

    fun logout() {
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/user/logout")
                .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                    override fun onResponse(model: HttpModel<*>) {
                        view.postClearUserInfoEvent()
                    }

                    override fun onError(model: String) {
                        super.onError(model)
                        // A failed logout still runs onResponse with an empty HttpModel, so the
                        // clear-user-info event is posted either way.
                        onResponse(HttpModel<Any>())
                    }
                })
    }

    fun setMessagePush(b: Boolean) {
        val params: MutableMap<String, Int> = java.util.HashMap()
        params["is_push"] = if (b) 1 else 0;
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/v1.1.0/set-message-push")
                .tag(this)
                .upJson(GsonUtils.toJson(params))
                .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        // The cached user info gets the new flag and is stored back in dataManager
                        // only after the server accepts the change.
                        val bean = userInfo
                        bean.setIsMessagePush(b)
                        dataManager.userInformation = bean
                    }

                    override fun onError(model: String) {
                        super.onError(model)
                        // Revert the switch when the server call fails
                        view.setMessagePushSwitch(!b)
                    }
                })
    }
}
