/*
 * Shows one commission record. newInstance stores the id in the arguments, and initData hands that
 * id to the presenter and starts the load. The loaded record comes back through showDetails, which
 * colours the divider, fills the title and reason lines, and rebuilds the label/text list.
 * refreshData repeats the load with the same id.
 */
package com.drarivia.relieved.ui.assets

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.assets.CommissionRecordDetailsBean
import com.drarivia.relieved.databinding.AssetsFragmentCommissionRecordDetailsBinding
import com.drarivia.relieved.ui.assets.presenter.CommissionRecordDetailsPresenter
import com.drarivia.relieved.ui.main.a.TitleCopyTextAdapter

class CommissionRecordDetailsFragment :
    RxFragment<CommissionRecordDetailsPresenter, AssetsFragmentCommissionRecordDetailsBinding>() {
    private val detailsAdapter = TitleCopyTextAdapter(null)

    companion object {
        fun newInstance(id: String): CommissionRecordDetailsFragment {
            return CommissionRecordDetailsFragment().apply {
                arguments = Bundle().also {
                    it.putString("id", id)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.assets_fragment_commission_record_details
    }

    override fun initData() {
        // The argument is read with !!, so the fragment must be created through newInstance. If
        // the id is missing, this line throws before any load starts.
        presenter.setId(requireArguments().getString("id")!!)
        presenter.loadDetail()
        mBinding.rv.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = detailsAdapter
        }
    }

    override fun refreshData() {
        super.refreshData()
        presenter.loadDetail()
    }

    override fun createPresenter(): CommissionRecordDetailsPresenter {
        return CommissionRecordDetailsPresenter()
    }

    fun showDetails(baseInfo: CommissionRecordDetailsBean) {
        // A current value of -1 picks the income colour. Any other value, such as 0 or 1, picks
        // the expenditure colour.
        mBinding.divider.setBackgroundColor(
            ColorUtils.getColor(
                if (baseInfo.current == -1) R.color.color_income else R.color.color_expenditure
            )
        )
        // The type text and the amount are joined with no separator between them.
        mBinding.tvName.text = baseInfo.type_text + baseInfo.amount
        // A null or empty remark hides the reason line. A later non-empty remark shows it again,
        // because the else branch sets it back to VISIBLE.
        if (TextUtils.isEmpty(baseInfo.remark)) {
            mBinding.tvReason.visibility = View.GONE
        } else {
            mBinding.tvReason.also {
                it.text = baseInfo.remark
                it.visibility = View.VISIBLE
            }
        }
        // The list is cleared first so rows do not pile up when refreshData reloads and
        // showDetails runs a second time.
        detailsAdapter.setList(null)
        for (detail in baseInfo.details) {
            detailsAdapter.addData(TitleCopyTextAdapter.CopyTextItem(detail.label, detail.text))
        }
    }
}
