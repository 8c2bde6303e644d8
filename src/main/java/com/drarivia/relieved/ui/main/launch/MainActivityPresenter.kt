/*
 * Runs MainActivity's network and local-state actions: it fetches ucloud keys into AppConfig,
 * sends the current location to the call-110 endpoint, checks for an app upgrade, clears login
 * state and toggles the API host type. The three requests go through OkGo tagged with this
 * presenter, and each result is handled in an HttpResultCallback subclass. logout and switchServer
 * make no request and only change state saved through saveAppModel.
 */
package com.drarivia.relieved.ui.main.launch

import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.AppUpgradeBean
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.UCloudTokenBean
import com.drarivia.relieved.ui.main.MainActivity
import com.lzy.okgo.OkGo

class MainActivityPresenter : BasePresenter<MainActivity>() {
    fun loadUcloudToken() {
        // apiHost is read when the call is made, so the URL follows whatever host AppConfig holds
        // at that moment.
        OkGo.get<HttpModel<UCloudTokenBean>>(AppConfig.instance.apiHost + "relievedcare/config/ucloud/token")
            .tag(this)
            .execute(TokenCallback())
    }

    class TokenCallback : HttpResultCallback<HttpModel<UCloudTokenBean>>() {
        override fun onResponse(model: HttpModel<UCloudTokenBean>) {
            AppConfig.instance.setSecretKey(model!!.data.secret_key)
            // The response's public_key is stored as the access key next to the secret key.
            AppConfig.instance.setAccessKey(model.data.public_key)
        }
    }

    fun call110(location: AMapLocation) {
        // Location goes out as a JSON body with the keys lat, long and address.
        val params: MutableMap<String, Any> = java.util.HashMap()
        params["lat"] = location.latitude
        params["long"] = location.longitude
        params["address"] = location.address
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/security-center/call-110")
            .tag(this)
            .upJson(GsonUtils.toJson(params))
            .execute(CallPoliceCallback())
    }

    class CallPoliceCallback : HttpResultCallback<HttpModel<*>>() {
        override fun onResponse(httpModel: HttpModel<*>) {}
    }

    fun logout() {
        // Removing token and user_id from OkGo's common headers and params keeps them off later
        // requests, and an exception here is swallowed so the local logout below still runs.
        try {
            val headers = OkGo.getInstance().commonHeaders
            val params = OkGo.getInstance().commonParams
            headers.remove("token")
            headers.remove("user_id")
            params.remove("user_id")
        } catch (e: Exception) {
        }
        val appModel = appModel
        // Login is persisted as false before the user information in dataManager is emptied.
        appModel.isLogin = false
        saveAppModel(appModel)
        dataManager.emptyUserInformation()
    }

    fun checkUpgrade(isByUser: Boolean) {
        OkGo.get<HttpModel<AppUpgradeBean>>(AppConfig.instance.apiHost + "relievedcare/app/upgrade")
            .tag(this)
            .headers("channel", "yingyongbao")
            .params("version", "1.4.1")
            .execute(object : HttpResultCallback<HttpModel<AppUpgradeBean>>(if (isByUser) context else null) {
                override fun onResponse(httpModel: HttpModel<AppUpgradeBean>) {
                    // A response without data shows no upgrade dialog.
                    if (httpModel.data != null) {
                        view.showUpgradeDialog(httpModel.data)
                    }
                }
            })
    }

    // Switches between the two API host types
    fun switchServer() {
        val appModel = appModel
        // 0 becomes 1 and every other value becomes 0, so from 0 or 1 repeated calls alternate,
        // while a stored 2 would go to 0.
        appModel.apiUrlHostType = if (appModel.apiUrlHostType == 0) 1 else 0;
        saveAppModel(appModel)
    }
}
