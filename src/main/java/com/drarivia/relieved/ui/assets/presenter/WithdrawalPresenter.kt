/*
 * Handles the wallet withdrawal screen: it loads the balance, rule text and withdraw modes,
 * requests an SMS code, and binds or unbinds the WeChat and bank card modes. The private ready
 * flag is shared state. showLoading sets it, which makes loadWalletInfo skip its request and lets
 * bindWechat proceed. bindWechat clears the flag on success or error, and on success calls
 * loadWalletInfo to refresh. So showLoading must be called before bindWechat, or the bind is
 * dropped. Each unbind call without an SMS code opens a dialog instead of posting; a call with a
 * code posts, empties the bean and refreshes the fragment's list.
 */
package com.drarivia.relieved.ui.assets.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.assets.WalletInfoBean
import com.drarivia.relieved.ui.assets.WithdrawalMainFragment
import com.lzy.okgo.OkGo

/**
 * 提现 Presenter
 */
class WithdrawalPresenter : BasePresenter<WithdrawalMainFragment>() {
    
    // 为 true 时等待微信绑定回调，期间不加载钱包信息
    private var ready: Boolean = false
    
    /**
     * Sets ready, so bindWechat proceeds and loadWalletInfo is skipped until the bind finishes.
     */
    fun showLoading() {
        ready = true
    }
    
    /**
     * 加载钱包信息
     */
    fun loadWalletInfo() {
        // Skipping here keeps a wallet refresh from running while a bind is pending; the bind's
        // handlers clear ready again.
        if (ready)
            return
        OkGo.get(AppConfig.apiHost + "relievedcare/wallet/info")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<WalletInfoBean>>(fragment) {
                    override fun onResponse(model: HttpModel<WalletInfoBean>) {
                        val data = model.data
                        // The balance, total and frozen amounts are passed in that order.
                        fragment.showBalance(data.balance, data.total_amount, data.frozen_amount)
                        fragment.setRuleText(data.withdraw_rule.remark)
                        fragment.setWithdrawModes(data.withdraw_mode)
                        fragment.showLoading()
                    }
                })
    }
    
    /**
     * 发送验证码
     */
    fun sendSmsCode() {
        OkGo.post(AppConfig.apiHost + "relievedcare/wallet/sms/code")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                    override fun onResponse(model: HttpModel<*>) {
                        fragment.finishVerification()
                    }
                })
    }
    
    /**
     * 绑定微信
     * 注: 回调Code获取后绑定
     */
    fun bindWechat(code: String?) {
        // Without an earlier showLoading call, the code is ignored and nothing is posted.
        if (!ready) {
            return
        }
        
        val map = HashMap<String, String>()
        // The !! makes a null code throw before any request is sent.
        map["code"] = code!!
        
        OkGo.post(AppConfig.apiHost + "relievedcare/wallet/bind/wechat")
                .tag(this)
                .params("code", code)
                .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                    override fun onResponse(model: HttpModel<*>) {
                        // ready is cleared before loadWalletInfo, so the reload is not skipped by
                        // its own guard.
                        ready = false
                        fragment.showToast("绑定成功")
                        loadWalletInfo()
                    }
                    
                    override fun onError(model: String) {
                        super.onError(model)
                        // ready is also cleared on error, so a failed bind does not leave wallet
                        // loading blocked.
                        ready = false
                    }
                })
    }
    
    /**
     * 解绑微信。
     *
     * @param weChatBean 微信信息
     * @param smsCode    验证码
     */
    fun unbindWechat(weChatBean: WalletInfoBean.WithdrawMode, smsCode: String?) {
        // A null or empty code makes this the first step: the dialog is shown with the user's
        // mobile number and no request is sent.
        if (TextUtils.isEmpty(smsCode)) {
            fragment.showBindWeChatDialog(weChatBean, userInfo.mobile)
            return
        }
        
        val map: HashMap<String, String> = HashMap()
        map["sms_code"] = smsCode!!
        // The code is sent as a JSON body with the key sms_code through upJson, unlike the form
        // parameter used by bindWechat.
        val json = GsonUtils.toJson(map)
        
        OkGo.post(AppConfig.apiHost + "relievedcare/wallet/unbind/wechat")
                .tag(this)
                .upJson(json)
                .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                    override fun onResponse(model: HttpModel<*>) {
                        // The local bean is emptied so the refreshed list shows the mode as
                        // unbound without reloading wallet info.
                        weChatBean.emptyBean()
                        fragment.refreshList()
                    }
                })
        
    }
    
    /**
     * 解绑银行卡。
     *
     * @param bankBean 银行信息
     * @param smsCode  验证码
     */
    fun unbindBank(bankBean: WalletInfoBean.WithdrawMode, smsCode: String?) {
        // Same two-step flow as unbindWechat, using the bank unbind dialog.
        if (TextUtils.isEmpty(smsCode)) {
            fragment.showUnbindBankDialog(bankBean, userInfo.mobile)
            return
        }
        val map: HashMap<String, String> = HashMap()
        map["sms_code"] = smsCode!!
        val json = GsonUtils.toJson(map)
        
        OkGo.post(AppConfig.apiHost + "relievedcare/wallet/bank-unbind")
                .tag(this)
                .upJson(json)
                .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                    override fun onResponse(model: HttpModel<*>) {
                        bankBean.emptyBean()
                        fragment.refreshList()
                    }
                })
    }
}
