/*
 * Drives a withdrawal screen that sends a wallet payout to either a WeChat account or a bank card,
 * with a presenter doing the loading and validation and calling back into the show methods here.
 * The fragment is built with one of two argument keys, and initData passes both keys to the
 * presenter, one of which is null. The wallet info is reloaded each time the page becomes visible.
 * Tapping the action text starts amount verification. The presenter then opens the SMS-code
 * dialog, and the dialog's result leads to a success or failure result page.
 */
package com.drarivia.relieved.ui.assets

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.assets.WalletInfoBean.WechatBean
import com.drarivia.relieved.data.http.assets.WalletInfoBean.WithdrawRuleBean
import com.drarivia.relieved.databinding.AssetsFragmentWithdrawBinding
import com.drarivia.relieved.ui.assets.presenter.WithdrawPresenter
import com.drarivia.relieved.ui.dialog.VerificationCodeDialog
import com.gyf.immersionbar.ImmersionBar
import com.library.GlideUtils
import com.library.util.AppUtils
import com.library.util.BaseTarget
import java.text.DecimalFormat

/**
 * [提现(WithdrawFragment)]
*/
@BaseTarget(fragmentName = "提现页")
class WithdrawFragment : RxFragment<WithdrawPresenter, AssetsFragmentWithdrawBinding>() {

    /**
     * Holds at most one open code dialog; the result and reset methods assume it was already
     * created by showVerificationDialog.
     */
    private var codeDialog: VerificationCodeDialog? = null

    companion object Factory {
        /**
         * Stores the account under the "weChatBean" key, so initData treats it as a WeChat target.
         */
        fun create(weChatBean: WechatBean): WithdrawFragment {
            val instance = WithdrawFragment()
            val arguments = Bundle()
            arguments.putSerializable("weChatBean", weChatBean)
            instance.arguments = arguments
            return instance
        }

        /**
         * Uses the same bean type but the "bankBean" key, so only selectBank receives a non-null
         * value.
         */
        fun createWithBank(bankBean: WechatBean): WithdrawFragment {
            val instance = WithdrawFragment()
            val arguments = Bundle()
            arguments.putSerializable("bankBean", bankBean)
            instance.arguments = arguments
            return instance
        }
    }

    override fun initData() {
        mBinding.setOnClick(::onClick)
        // Bundle.getSerializable returns null for the absent key, so exactly one of these two
        // calls gets an account when the fragment was built by a factory method.
        presenter.selectWechat(requireArguments().getSerializable("weChatBean") as WechatBean?)
        presenter.selectBank(requireArguments().getSerializable("bankBean") as WechatBean?)

        mBinding.amountEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The amount field drives both the button state and the font size: the size is small
            // while the field shows its hint and large once digits are typed.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(mBinding.amountEt.text)) {
                    mBinding.withdrawBt.isEnabled = false
                    mBinding.amountEt.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.dp_8).toFloat()
                    )
                } else {
                    // Example: typing "0" or "0.00" parses to 0.0 and clears the field. The
                    // cleared text re-enters this watcher through the empty branch, which disables
                    // the button. Text that cannot be parsed yields null and is kept.
                    if (mBinding.amountEt.text.toString().toDoubleOrNull() == 0.0) {
                        mBinding.amountEt.setText("")
                        return
                    }
                    mBinding.amountEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(34f).toFloat())
                    // The button is enabled only while the presenter's isApply flag is set;
                    // otherwise its current state is left unchanged.
                    if (!presenter.isApply) return
                    mBinding.withdrawBt.isEnabled = true
                }
            }
        })
    }

    /**
     * Reloads on every visibility change, so returning from the result page refreshes the balance.
     */
    override fun onPageVisible() {
        super.onPageVisible()
        loadData()
    }

    override fun loadData() {
        super.loadData()
        presenter.loadWalletInfo()
    }

    override fun createPresenter(): WithdrawPresenter {
        return WithdrawPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.assets_fragment_withdraw
    }

    fun showWithdrawFailure(applyStatusText: String, tips: String) {
        codeDialog!!.dismiss()
        // The applyStatusText argument is not used; the page gets a fixed failure title, the tips
        // text and false for the failure layout.
        openResult(ApplyResultFragment.newInstance("申请失败", tips, false))
    }

    fun showWithdrawResult(show: String?, hide: String?) {
        codeDialog!!.dismiss()
        openResult(ApplyResultFragment.newInstance(show, hide, true))
    }

    /**
     * Moves the cursor to the end so further typing appends after the presenter-supplied amount.
     */
    fun setAmountText(format: String) {
        mBinding.amountEt.setText(format)
        mBinding.amountEt.setSelection(format.length)
    }

    fun showBankCard(bean: WechatBean) {
        GlideUtils.getRequestManager(context!!)
            .load(bean.headimgurl)
            .placeholder(R.mipmap.wallet_icon_banks)
            .error(R.mipmap.wallet_icon_banks)
            .into(mBinding.bankIconIv)

        // The bank and WeChat views share the same slot, so this method and showWechatAccount each
        // hide the other's icon.
        mBinding.weChatIconIv.visibility = View.INVISIBLE
        mBinding.bankIconIv.visibility = View.VISIBLE
        mBinding.bankIconV.visibility = View.VISIBLE
        mBinding.tvTitle.text =
            bean.nickname + "(" + bean.bank_number + ")"
        mBinding.tvName.text = bean.username
        mBinding.tvTips.visibility = View.VISIBLE
    }

    fun resetVerificationCode() {
        codeDialog!!.reset()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the raw field text is passed; parsing and limits are left to the presenter.
            R.id.actionText -> presenter.verifyAmount(mBinding.amountEt.text.toString())
            R.id.allowRuleText -> presenter.showAvailableAmount()
        }
    }

    override fun setupImmersionBar() {
        super.setupImmersionBar()
        ImmersionBar.with(this)
            .navigationBarWithKitkatEnable(true)
            .keyboardEnable(false)
            .init()
    }

    fun showWithdrawRule(wallet: WithdrawRuleBean) {
        // LinkMovementMethod is set so any clickable spans in the balance text receive taps, and a
        // zero highlight colour suppresses the tap highlight.
        mBinding.balanceTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.balanceTv.highlightColor = 0
        mBinding.amountEt.hint = wallet.tips
        mBinding.balanceTv.text =
            "可提现¥" + DecimalFormat("###,###,###,##0.00").format(wallet.can_amount_limit)

        // Joins type_text, maximum and minimum with fixed text into one styled line, switching
        // between the primary and highlight colour resources.
        val spanUtils = SpanUtils()
        spanUtils.setForegroundColor(ColorUtils.getColor(R.color.primary_color))
        spanUtils.append(wallet.type_text)
        spanUtils.append(wallet.maximum.toString())
        spanUtils.setForegroundColor(ColorUtils.getColor(R.color.text_high_light_color))
        spanUtils.append("次，剩余")
        spanUtils.setForegroundColor(ColorUtils.getColor(R.color.primary_color))
        spanUtils.append(wallet.minimum.toString())
        spanUtils.setForegroundColor(ColorUtils.getColor(R.color.text_high_light_color))
        spanUtils.append("次")
        spanUtils.setForegroundColor(ColorUtils.getColor(R.color.primary_color))
        val builder = spanUtils.create()
        mBinding.frequencyTv.text = builder
    }

    fun showVerificationDialog(phone: String?, amount: String?) {
        // Dismisses any earlier dialog first so that a repeated verify does not leave a stale
        // dialog on screen.
        if (codeDialog != null) {
            codeDialog!!.dismiss()
            codeDialog = null
        }
        codeDialog = VerificationCodeDialog(context)
        codeDialog!!.setOnCancelClickListener(object : VerificationCodeDialog.OnCancelClickListener {
            override fun onConfirm(code: String?) {
                // The amount captured when the dialog opened is sent with the code, not the
                // current text of the field.
                presenter.applyWithdrawal(code, amount)
            }

            override fun onCancel() {
                // Through this listener the dialog's cancel action requests a new SMS code rather
                // than closing the flow.
                presenter.sendSmsCode()
            }
        })
        codeDialog!!.setTitleText("申请提现")
        codeDialog!!.setMessageText(
            String.format(
                "为确保您的资金安全我们将发送验证码到\n%s", AppUtils.maskPhone(phone)
            )
        )
        codeDialog!!.setMoneyText(String.format("¥%s", amount))
        codeDialog!!.show()
    }

    fun showWechatAccount(bean: WechatBean) {
        GlideUtils.getRequestManager(context!!)
            .load(bean.headimgurl)
            .placeholder(R.drawable.user_logo)
            .error(R.drawable.user_logo)
            .into(mBinding.weChatIconIv)
        mBinding.weChatIconIv.visibility = View.VISIBLE
        mBinding.bankIconIv.visibility = View.INVISIBLE
        mBinding.bankIconV.visibility = View.INVISIBLE
        mBinding.tvTitle.text = bean.nickname
        mBinding.tvTips.visibility = View.INVISIBLE
    }
}
