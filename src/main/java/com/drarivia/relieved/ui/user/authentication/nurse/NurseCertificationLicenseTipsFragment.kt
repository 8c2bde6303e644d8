/*
 * Middle step of the license-update flow. It shows the NurseCertificationFragment2 form under the
 * same orange update banner as the license step, and it continues to the update form.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R

class NurseCertificationLicenseTipsFragment : NurseCertificationFragment2() {

    override fun initView() {
        super.initView()
        mBinding.tvTips.setTextColor(ColorUtils.getColor(R.color.orange))
        mBinding.tvTips.setBackgroundColor(ColorUtils.getColor(R.color.orange_10))
        mBinding.tvTips.text = "更新后将以最新的资质内容展示在平台，请确保内容正确并谨慎修改"
    }

    /**
     * Whenever the base runs goToNextStep, this step opens NurseCertificationUpdateFragment, the
     * last screen of the update flow.
     */
    override fun goToNextStep() {
        start(NurseCertificationUpdateFragment.newInstance())
    }

    companion object {
        fun newInstance(): NurseCertificationLicenseTipsFragment {
            return NurseCertificationLicenseTipsFragment()
        }
    }
}
