/*
 * Fetches the progress detail of one withdrawal and passes it to the fragment. The id goes
 * straight into loadDetail instead of being held in a field, so the presenter keeps no state
 * between calls.
 */
package com.drarivia.relieved.ui.assets.presenter

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.assets.WithdrawalDetailBean
import com.drarivia.relieved.ui.assets.WithdrawalProgressFragment
import com.lzy.okgo.OkGo

class WithdrawalProgressPresenter : BasePresenter<WithdrawalProgressFragment>() {

    /**
     * The id is sent as given, including null.
     */
    fun loadDetail(id: String?) {
        // Each call makes a new request and nothing is cached, so calling again fetches the detail
        // afresh.
        OkGo.get<HttpModel<WithdrawalDetailBean>>(AppConfig.instance.apiHost + "relievedcare/wallet/withdrawal/detail")
                .tag(this)
                .params("id", id)
                .execute(object : HttpResultCallback<HttpModel<WithdrawalDetailBean>>(mvpView) {
                    override fun onResponse(httpModel: HttpModel<WithdrawalDetailBean>) {
                        // The detail is bound before showLoading is called.
                        mvpView!!.showDetail(httpModel.data)
                        mvpView!!.showLoading()
                    }
                })
    }
}
