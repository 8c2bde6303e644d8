/*
 * Last step of the license-update flow. It is the editable NurseCertificationFragment3 form with
 * the orange update banner, its submit button relabelled, and the phone and inviter-phone fields
 * locked.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R

open class NurseCertificationUpdateFragment : NurseCertificationFragment3() {
    override fun initView() {
        super.initView()
        mBinding.tvTips.setTextColor(ColorUtils.getColor(R.color.orange))
        mBinding.tvTips.setBackgroundColor(ColorUtils.getColor(R.color.orange_10))
        mBinding.tvTips.text = "更新后将以最新的资质内容展示在平台，请确保内容正确并谨慎修改"
        // Only these two fields lose focus, so every other field of the base form stays editable.
        mBinding.etPhoneNumber.isFocusable = false
        mBinding.etPhoneNumber.isFocusableInTouchMode = false
        mBinding.etInviteesPhone.isFocusableInTouchMode = false
        mBinding.etInviteesPhone.isFocusable = false
        mBinding.btNext.text = "更新资质"
    }

    companion object {
        fun newInstance(): NurseCertificationUpdateFragment {
            return NurseCertificationUpdateFragment()
        }
    }
}
