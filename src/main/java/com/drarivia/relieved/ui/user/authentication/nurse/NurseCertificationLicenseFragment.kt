/*
 * First step of the license-update flow (container type 2). It reuses the
 * NurseCertificationFragment1 form under an orange banner asking for care when updating, and its
 * next step is the license tips screen.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R

class NurseCertificationLicenseFragment : NurseCertificationFragment1() {

    override fun initView() {
        super.initView()
        mBinding.tvTips.setTextColor(ColorUtils.getColor(R.color.orange))
        mBinding.tvTips.setBackgroundColor(ColorUtils.getColor(R.color.orange_10))
        mBinding.tvTips.text = "更新后将以最新的资质内容展示在平台，请确保内容正确并谨慎修改"
    }

    /**
     * Whenever the base runs goToNextStep, this flow continues to
     * NurseCertificationLicenseTipsFragment.
     */
    override fun goToNextStep() {
        start(NurseCertificationLicenseTipsFragment.newInstance())
    }

    companion object {
        fun newInstance(): NurseCertificationLicenseFragment {
            return NurseCertificationLicenseFragment()
        }
    }
}
