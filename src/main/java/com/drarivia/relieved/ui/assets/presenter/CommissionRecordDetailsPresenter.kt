/*
 * Fetches one commission record's details from the wallet log detail endpoint and hands them to
 * the fragment. The id lives in a field between setId and loadDetail, so each load uses the last
 * id set.
 */
package com.drarivia.relieved.ui.assets.presenter

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.assets.CommissionRecordDetailsBean
import com.drarivia.relieved.ui.assets.CommissionRecordDetailsFragment
import com.lzy.okgo.OkGo

class CommissionRecordDetailsPresenter : BasePresenter<CommissionRecordDetailsFragment>() {
    /**
     * Null until setId runs. A load made before that passes null as the id parameter.
     */
    private var id: String? = null
    /**
     * setId must run first, since the id parameter is read from the field.
     */
    fun loadDetail() {
        OkGo.get<HttpModel<CommissionRecordDetailsBean>>(AppConfig.instance.apiHost + "relievedcare/wallet/log/detail")
                .tag(this)
                .params("id", id)
                .execute(object : HttpResultCallback<HttpModel<CommissionRecordDetailsBean>>(mvpView) {
                    override fun onResponse(httpModel: HttpModel<CommissionRecordDetailsBean>) {
                        val data: CommissionRecordDetailsBean = httpModel.data
                        // The details are bound before showLoading is called.
                        mvpView!!.showDetails(data)
                        mvpView!!.showLoading()
                    }
                })
    }

    /**
     * Only stores the id and sends no request, so loadDetail must follow to fetch anything.
     */
    fun setId(id: String) {
        this.id = id
    }
}
