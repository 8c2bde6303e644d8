/*
 * Fetches the withdrawal record list and hands it to WithdrawRecordingFragment. loadRecords sends
 * a tagged GET request. On success, a non-empty list is marked expanded, shown, and then followed
 * by the fragment's showLoading call. An empty list shows a "no records" text instead.
 */
package com.drarivia.relieved.ui.assets.presenter

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.assets.WithdrawRecordingBean
import com.drarivia.relieved.ui.assets.WithdrawRecordingFragment
import com.lzy.okgo.OkGo

/**
 * 提现记录列表 Presenter
 */
class WithdrawRecordingPresenter : BasePresenter<WithdrawRecordingFragment>() {
    
    fun loadRecords() {
        OkGo.get(AppConfig.apiHost + "relievedcare/wallet/withdrawal/list")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<List<WithdrawRecordingBean>>>(fragment) {
                    override fun onResponse(httpModel: HttpModel<List<WithdrawRecordingBean>>) {
                        if (httpModel.data.isNotEmpty()) {
                            httpModel.data.forEach {
                                // Every record is flagged expanded before it reaches the fragment,
                                // so each row starts open.
                                it.isExpanded = true
                            }
                            fragment.showList(httpModel.data)
                            fragment.showLoading()
                        } else {
                            fragment.setErrorText("暂无记录")
                        }
                    }
                })
    }
}
