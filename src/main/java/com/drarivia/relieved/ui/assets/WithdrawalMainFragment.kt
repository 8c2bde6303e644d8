/*
 * Builds the commission withdrawal page as one list. It has a header with the balances and a link
 * to the withdrawal records, one row per withdrawal mode, and a footer with the rule text.
 * loadData asks the presenter for wallet info, and it runs again on every return to the page
 * through onResumeReload. The results come back through showBalance, setWithdrawModes and
 * setRuleText. Unbinding a bank card or WeChat opens a shared verification-code dialog: its
 * onCancel callback asks for an SMS code, and its onConfirm callback repeats the unbind with the
 * entered code. WeChat binding finishes in onEvent, which hands the received code to bindWechat.
 */
package com.drarivia.relieved.ui.assets

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.assets.WalletInfoBean
import com.drarivia.relieved.databinding.AssetsLayoutWithdrawalMainBottomBinding
import com.drarivia.relieved.databinding.AssetsLayoutWithdrawalMainBinding
import com.drarivia.relieved.callback.VoidCallback
import com.drarivia.relieved.ui.assets.adapter.WithdrawalMainAdapter
import com.drarivia.relieved.ui.assets.presenter.WithdrawalPresenter
import com.drarivia.relieved.ui.dialog.VerificationCodeDialog
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.base.event.EventMessage
import com.library.component.registry.ComponentRegistry
import com.library.databinding.BaseRecyclerBinding
import com.library.util.AppUtils

class WithdrawalMainFragment : RxFragment<WithdrawalPresenter, BaseRecyclerBinding>() {
    private val withdrawalAdapter = WithdrawalMainAdapter()
    private lateinit var mTopLayout: AssetsLayoutWithdrawalMainBinding
    private lateinit var mBottomLayout: AssetsLayoutWithdrawalMainBottomBinding
    /**
     * At most one dialog is held here. showVerificationDialog replaces it, refreshList dismisses
     * and clears it, and finishVerification requires it to be set.
     */
    private var verificationDialog: VerificationCodeDialog? = null

    private fun showVerificationDialog(phone: String?) {
        // The old dialog is dismissed first so that two dialogs do not stack when an unbind is
        // started a second time.
        verificationDialog?.also {
            it.dismiss()
            verificationDialog = null
        }
        // The message puts the phone number, masked by AppUtils.maskPhone, on a line of its own
        // after the prompt.
        verificationDialog = VerificationCodeDialog(context).also {
            it.setMessageText(
                String.format(
                    "为确保您的资金安全我们将发送验证码到\n%s",
                    AppUtils.maskPhone(phone)
                )
            )
            it.show()
        }
    }

    override fun initData() {
        mBinding.toolbarTitleTv.text = "佣金提现"
        initRecyclerView(mBinding.baseLoadV)
        mBinding.baseLoadV.layoutManager = LinearLayoutManager(requireContext())
        mBinding.baseLoadV.adapter = withdrawalAdapter
        // The header and footer are inflated here and kept in lateinit fields. showBalance,
        // setRuleText, onClick and isErrorShowing therefore throw if they run before initData.
        mTopLayout = AssetsLayoutWithdrawalMainBinding.inflate(LayoutInflater.from(requireContext())).also {
            it.setOnClick(::onClick)
            withdrawalAdapter.addHeaderView(it.root)
        }
        mBottomLayout =
            AssetsLayoutWithdrawalMainBottomBinding.inflate(LayoutInflater.from(requireContext()))
                .also {
                    withdrawalAdapter.addFooterView(it.root)
                }
        withdrawalAdapter.setOnItemChildClickListener(::onItemChildClickListener)
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        when (view.id) {
            R.id.editText -> {
                // info is read with !!, so clicking a mode row whose info is null throws.
                val mode = withdrawalAdapter.getItem(position).info!!
                startFragment(WithdrawFragment.createWithBank(mode))
            }
            // This call passes a null code. Once the user enters a code, the onConfirm of
            // showUnbindBankDialog repeats the same call with it.
            R.id.unbindBankText -> presenter.unbindBank(withdrawalAdapter.getItem(position), null)
            R.id.cardText -> startFragment(BindBankFragment.instance)
            R.id.bindWeChat -> {
                // Loading is shown before the registered callback runs. If no component is
                // registered under that class name, the !! throws.
                presenter.showLoading()
                // Look up the callback registered under its class name and trigger it
                (ComponentRegistry.getInstance()
                    .getComponent(VoidCallback::class.java.simpleName) as VoidCallback?)!!.call()
            }
            R.id.unbindWeChat -> presenter.unbindWechat(withdrawalAdapter.getItem(position), null)
            R.id.wechatEditText -> {
                val mode = withdrawalAdapter.getItem(position).info!!
                startFragment(WithdrawFragment.create(mode))
            }
        }
    }

    override fun onEvent(event: EventMessage) {
        super.onEvent(event)
        when (event.event) {
            EventEnum.WE_CHAT_LOGIN_SUCCESS -> {
                // The event must carry a bundle; if the bundle is null, the !! throws. The "code"
                // entry is passed on as is, even when it is null.
                presenter.bindWechat(event.bundle!!.getString("code"))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.base_recycler
    }

    override fun loadData() {
        super.loadData()
        presenter.loadWalletInfo()
    }

    /** Back on the page (from binding a card, a withdrawal or WeChat), the wallet is loaded again. */
    override fun onResumeReload() = loadData()

    override fun createPresenter(): WithdrawalPresenter {
        return WithdrawalPresenter()
    }

    fun refreshList() {
        verificationDialog?.also {
            it.dismiss()
            verificationDialog = null
        }
        // Redraws the adapter's current list as it stands. New rows arrive only through
        // setWithdrawModes.
        withdrawalAdapter.notifyDataSetChanged()
    }

    fun showBalance(total: String?, income: String?, freeze: String?) {
        mTopLayout.tvBalance.text = total
        mTopLayout.tvTotalAmount.text = income
        mTopLayout.tvFrozenAmount.text = freeze
    }

    /**
     * The dialog is built first, so the !! on the next lines refers to the new instance that
     * receives the title and listener.
     */
    fun showUnbindBankDialog(bankBean: WalletInfoBean.WithdrawMode, phone: String?) {
        showVerificationDialog(phone)
        verificationDialog!!.setTitleText("解绑银行卡")
        verificationDialog!!.setOnCancelClickListener(object : VerificationCodeDialog.OnCancelClickListener {
            override fun onCancel() {
                presenter.sendSmsCode()
            }

            override fun onConfirm(code: String?) {
                presenter.unbindBank(bankBean, code)
            }
        })
    }

    /**
     * setList replaces all mode rows. The header and footer added in initData stay in place.
     */
    fun setWithdrawModes(list: List<WalletInfoBean.WithdrawMode>) {
        withdrawalAdapter.setList(list)
    }

    fun setRuleText(ruleText: String?) {
        mBottomLayout.tvRule.text = ruleText
    }

    fun finishVerification() {
        // Throws if no dialog is held, for example after refreshList has dismissed and cleared it.
        verificationDialog!!.complete()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            mTopLayout.titleText -> startFragment(WithdrawRecordingFragment.create())
        }
    }

    /**
     * Opens the same dialog as showUnbindBankDialog, but its onConfirm passes the code to
     * unbindWechat for this mode.
     */
    fun showBindWeChatDialog(weChatBean: WalletInfoBean.WithdrawMode, phone: String?) {
        showVerificationDialog(phone)
        verificationDialog!!.setTitleText("解绑微信")
        verificationDialog!!.setOnCancelClickListener(object : VerificationCodeDialog.OnCancelClickListener {
            override fun onCancel() {
                presenter.sendSmsCode()
            }

            override fun onConfirm(code: String?) {
                presenter.unbindWechat(weChatBean, code)
            }
        })
    }

    companion object {
        fun newInstance(): WithdrawalMainFragment {
            return WithdrawalMainFragment()
        }
    }

    /**
     * The page counts as in error while the footer rule text is empty. That holds until
     * setRuleText sets non-empty text after a wallet load.
     */
    override fun isErrorShowing(): Boolean
        = TextUtils.isEmpty(mBottomLayout.tvRule.text)
}
