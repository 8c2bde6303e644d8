/*
 * Drives the withdrawal form. loadWalletInfo fetches the withdrawal rule, which the amount
 * shortcut, isApply and verifyAmount all read, so it must arrive before any of them is used.
 * Choosing a bank card or a WeChat account records the withdrawal type and shows the account.
 * verifyAmount checks the typed amount against the rule and opens the verification dialog, and
 * sendSmsCode requests a code. applyWithdrawal then submits the code, amount and type, and shows
 * success or failure based on the returned status.
 */
package com.drarivia.relieved.ui.assets.presenter

import android.text.TextUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.assets.WalletInfoBean
import com.drarivia.relieved.data.http.assets.WalletInfoBean.WechatBean
import com.drarivia.relieved.data.http.assets.WalletInfoBean.WithdrawRuleBean
import com.drarivia.relieved.data.http.assets.WithdrawalApplyBean
import com.drarivia.relieved.ui.assets.WithdrawFragment
import com.lzy.okgo.OkGo
import java.io.Serializable
import java.text.DecimalFormat

class WithdrawPresenter : BasePresenter<WithdrawFragment>() {
    var rule: WithdrawRuleBean? = null
    /**
     * Holds "bank" or "wechat" after a selection and null before one; it is sent as it stands with
     * the application.
     */
    private var type: String? = null
    fun selectBank(serializable: Serializable?) {
        if (serializable == null) {
            return
        }
        // Both kinds of account arrive as WechatBean, so any other Serializable would throw here.
        val bean = serializable as WechatBean
        type = "bank"
        mvpView!!.showBankCard(bean)
    }

    fun selectWechat(serializable: Serializable?) {
        if (serializable == null) {
            return
        }
        val bean = serializable as WechatBean
        type = "wechat"
        mvpView!!.showWechatAccount(bean)
    }

    fun loadWalletInfo() {
        OkGo.get<HttpModel<WalletInfoBean>>(AppConfig.instance.apiHost + "relievedcare/wallet/info")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<WalletInfoBean>>(mvpView) {
                    override fun onResponse(model: HttpModel<WalletInfoBean>) {
                        rule = model.data.withdraw_rule
                        mvpView!!.showWithdrawRule(rule!!)
                        mvpView!!.showLoading()
                    }
                })
    }

    val isApply: Boolean
        get() = rule!!.isApply

    // Fills in the integer part of the withdrawable amount
    fun showAvailableAmount() {
        if (rule!!.can_amount_limit <= 0) {
            mvpView!!.showToast("暂无可提现金额")
            return
        }
        // The decimal text is cut at the dot, so 1234.56 fills in 1234.
        mvpView!!.setAmountText(rule!!.can_amount_limit.toString().split(".")[0])
    }

    fun verifyAmount(amountText: String) {
        // A minimum of 0 stops the request before the amount is even read.
        if (rule!!.minimum == 0) {
            mvpView!!.showToast("提现剩余次数不足")
            return
        }
        if (TextUtils.isEmpty(amountText)) {
            mvpView!!.showToast("请输入提现金额")
            return
        }
        // Text that is not a number, such as "12a", ends here instead of throwing.
        val amount = amountText.toDoubleOrNull() ?: run {
            mvpView!!.showToast("请输入正确的金额")
            return
        }
        if (amount < 1) {
            mvpView!!.showToast("请输入正确的金额")
            return
        }
        if (amount > rule!!.can_amount_limit) {
            mvpView!!.showToast("提现金额超出可提现余额")
            return
        }
        // With 5000 available and a single limit of 2000, entering 2500 passes the balance check
        // but stops here, and the toast shows the limit as 2,000.
        if (amount > rule!!.single_amount_limit) {
            mvpView!!.showToast(String.format("提现单次限额为%s，请修改金额", DecimalFormat("###,###,###,##0").format(rule!!.single_amount_limit)))
            return
        }
        // The typed text, not the parsed number, is what goes on to the dialog.
        mvpView!!.showVerificationDialog(userInfo.mobile, amountText)
    }

    fun sendSmsCode() {
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/wallet/sms/code")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        // The view's code state is reset only after the server accepts the send.
                        mvpView!!.resetVerificationCode()
                    }
                })
    }

    fun applyWithdrawal(smsCode: String?, amount: String?) {
        OkGo.post<HttpModel<WithdrawalApplyBean>>(AppConfig.instance.apiHost + "relievedcare/wallet/withdrawal/apply")
                .tag(this)
                .params("sms_code", smsCode)
                .params("amount", amount)
                .params("type", type)
                .execute(object : HttpResultCallback<HttpModel<WithdrawalApplyBean>>(context) {
                    override fun onResponse(httpModel: HttpModel<WithdrawalApplyBean>) {
                        val data: WithdrawalApplyBean = httpModel.data
                        // Status 1 shows the result screen, and any other status shows the failure
                        // screen; both get the server's status text and tips.
                        if (data.apply_status == 1) {
                            mvpView!!.showWithdrawResult(data.apply_status_text, httpModel.data.tips)
                        } else {
                            mvpView!!.showWithdrawFailure(data.apply_status_text, httpModel.data.tips)
                        }
                    }
                })
    }
}
