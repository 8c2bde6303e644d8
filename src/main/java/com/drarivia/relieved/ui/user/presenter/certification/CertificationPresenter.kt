/*
 * Fetches the certification list and passes its list field to the view. The request is tagged with
 * the presenter so it can be cancelled by tag, and its callback gets the view rather than a
 * context.
 */
package com.drarivia.relieved.ui.user.presenter.certification

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.CertificationListBean
import com.drarivia.relieved.ui.user.authentication.AuthenticationMainFragment
import com.lzy.okgo.OkGo

class CertificationPresenter : BasePresenter<AuthenticationMainFragment>() {
    fun loadCertificationList() {
        OkGo.get<HttpModel<CertificationListBean>>(AppConfig.instance.apiHost + "relievedcare/certification/list")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<CertificationListBean>>(view) {
                    override fun onResponse(httpModel: HttpModel<CertificationListBean>) {
                        // Only the list inside data is used; other fields of the response are
                        // ignored.
                        val list = httpModel.data.list
                        view.setData(list)
                        view.showLoading()
                    }
                })
    }
}
