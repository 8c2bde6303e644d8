/*
 * Shows the details of one withdrawal. loadData passes the id from the arguments, which
 * newInstance sets, to the presenter's loadDetail. showDetail then renders a WithdrawalDetailBean
 * as an amount, a coloured status line and two lists of labelled rows. The two
 * TitleCopyTextAdapter instances are fields, so initViews attaches them once and showDetail can
 * refill them on any later call.
 */
package com.drarivia.relieved.ui.assets

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.assets.WithdrawalDetailBean
import com.drarivia.relieved.databinding.AssetsFragmentWithdrawDetailBinding
import com.drarivia.relieved.ui.assets.presenter.WithdrawalProgressPresenter
import com.drarivia.relieved.ui.main.a.TitleCopyTextAdapter
import com.library.util.BaseTarget

/**
 * 提现进度
 */
@BaseTarget(fragmentName = "提现进度")
class WithdrawalProgressFragment() :
    RxFragment<WithdrawalProgressPresenter, AssetsFragmentWithdrawDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.assets_fragment_withdraw_detail
    }

    override fun createPresenter(): WithdrawalProgressPresenter {
        return WithdrawalProgressPresenter()
    }

    /**
     * Both adapters start with no data; in this class rows are only added in showDetail.
     */
    private val topAdapter = TitleCopyTextAdapter(null)
    private val bottomAdapter = TitleCopyTextAdapter(null)
    override fun initViews() {
        mBinding.topRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.topRv.adapter = topAdapter
        mBinding.bottomRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.bottomRv.adapter = bottomAdapter
    }

    override fun loadData() {
        super.loadData()
        // The id is read from the arguments set in newInstance and may be null if none was given.
        presenter.loadDetail(arguments!!.getString("id"))
    }

    fun showDetail(bean: WithdrawalDetailBean) {
        // Clearing both lists first means a second call replaces the rows instead of appending to
        // them.
        topAdapter.setList(null)
        bottomAdapter.setList(null)
        mBinding.amountTv.text = bean.amount
        mBinding.statusTextTv.text = bean.audit_status_text
        // The status picks the text colour. Status 0, 1 or any unknown value uses the title
        // colour, 2 uses red and also shows audit_remark when it is present, and 3 uses the theme
        // colour.
        when (bean.audit_status) {
            0,1 -> mBinding.statusTextTv.setTextColor(ColorUtils.getColor(R.color.textTitleColor))
            2 -> {
                  if (!TextUtils.isEmpty(bean.audit_remark)) {
                      mBinding.tvReason.visibility = View.VISIBLE
                      mBinding.tvReason.text = bean.audit_remark
                  }
                  mBinding.statusTextTv.setTextColor(ColorUtils.getColor(R.color.textRedColor))
            }
            3 -> mBinding.statusTextTv.setTextColor(ColorUtils.getColor(R.color.textThemeColor))
            else -> mBinding.statusTextTv.setTextColor(ColorUtils.getColor(R.color.textTitleColor))
        }
        // Each row is added only when its value is non-empty, so the top list holds zero to three
        // rows; for example, a bean with only created_at set yields one row.
        if (!TextUtils.isEmpty(bean.mode_text))
            topAdapter.addData(TitleCopyTextAdapter.CopyTextItem("交易说明", bean.mode_text))
        if (!TextUtils.isEmpty(bean.channel_text))
            topAdapter.addData(TitleCopyTextAdapter.CopyTextItem("提现至", bean.channel_text))
        if (!TextUtils.isEmpty(bean.created_at))
            topAdapter.addData(TitleCopyTextAdapter.CopyTextItem("申请时间", bean.created_at))

        if (!TextUtils.isEmpty(bean.completion_time))
            bottomAdapter.addData(TitleCopyTextAdapter.CopyTextItem("交易时间", bean.completion_time))
        if (!TextUtils.isEmpty(bean.partner_trade_no))
            // Only the trade number row passes true as the third CopyTextItem argument.
            bottomAdapter.addData(TitleCopyTextAdapter.CopyTextItem("交易单号", bean.partner_trade_no, true))
    }

    companion object Factory {
        fun newInstance(id: String?): WithdrawalProgressFragment {
            val fragmentInstance = WithdrawalProgressFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragmentInstance.arguments = bundle
            return fragmentInstance
        }
    }
}
