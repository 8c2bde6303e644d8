/*
 * Drives the security center main screen: loadData starts two independent requests, one for the
 * security item list and one for a banner ad. The two callbacks can finish in either order. Only
 * the list callback ends the loading state; the banner result leaves it alone.
 */
package com.drarivia.relieved.ui.user.security.presenter

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.banner.AdGetBean
import com.drarivia.relieved.data.http.user.SecurityCenterListBean
import com.drarivia.relieved.ui.user.security.SecurityMainFragment
import com.lzy.okgo.OkGo

class SecurityMainPresenter : BasePresenter<SecurityMainFragment>() {

    fun loadData() {
        OkGo.get<HttpModel<SecurityCenterListBean>>(AppConfig.instance.apiHost + "relievedcare/security-center/list")
            .tag(this)
            .execute(object : HttpResultCallback<HttpModel<SecurityCenterListBean>>(mvpView) {
                protected override fun onResponse(model: HttpModel<SecurityCenterListBean>) {
                    mvpView.showSecurityList(model.data.list)
                    mvpView.showLoading()
                }
            })

        OkGo.get<HttpModel<List<AdGetBean>>>(
            AppConfig.instance.apiHost
                    + "relievedcare/ad/get"
        )
            .params("ad_code", "1081")
            .execute(object : HttpResultCallback<HttpModel<List<AdGetBean>>>() {
                protected override fun onResponse(model: HttpModel<List<AdGetBean>>) {
                    // Only the first ad is used, and an empty list leaves the banner untouched.
                    model.data.firstOrNull()?.let { mvpView.showBanner(it) }
                }
            })
    }
}
