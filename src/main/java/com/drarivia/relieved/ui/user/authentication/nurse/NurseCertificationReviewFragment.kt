/*
 * Read-only first step of the review flow (container type 1). It uses the
 * NurseCertificationFragment1 form with every picker, the work-unit button and the certificate
 * image locked. It still shows the certificate image it is given, and its next button leads to the
 * job step.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import android.annotation.SuppressLint
import android.view.View
import com.library.GlideUtils
import java.io.File

class NurseCertificationReviewFragment : NurseCertificationFragment1() {

    companion object {
        fun newInstance(): NurseCertificationReviewFragment {
            return NurseCertificationReviewFragment()
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        // The organization name is disabled and made unfocusable, so it can neither be typed into
        // nor selected.
        mBinding.etNameOfOrganization.isEnabled = false
        mBinding.etNameOfOrganization.isFocusable = false
        mBinding.etNameOfOrganization.isFocusableInTouchMode = false
        mBinding.tvProvince.isEnabled = false
        mBinding.ivProvinceArrow.visibility = View.GONE
        mBinding.tvDepartment.isEnabled = false
        mBinding.ivDepartmentArrow.visibility = View.GONE
        mBinding.tvEffectiveDate.isEnabled = false
        mBinding.ivEffectiveDateArrow.visibility = View.GONE
        mBinding.tvDateOfRegistration.isEnabled = false
        mBinding.ivDateOfRegistrationArrow.visibility = View.GONE
        // The work-unit button is disabled and also removed from the layout.
        mBinding.btWorkUnit.isEnabled = false
        mBinding.btWorkUnit.visibility = View.GONE
        mBinding.flImage.ivImage.isEnabled = false
        mBinding.flImage.tvImageTips.visibility = View.GONE
        mBinding.flImage.ivImageTips.visibility = View.GONE
    }


    override fun onClick(v: View) {
        // btNext goes straight to the job step without passing through super.onClick. All other
        // clicks use the base handler.
        if (v == mBinding.btNext) {
            start(NurseCertificationJobFragment.newInstance())
        } else {
            super.onClick(v)
        }
    }


    @SuppressLint("CheckResult")
    override fun showCertificateImage(file: File, deleteVisible: Boolean) {
        GlideUtils.getRequestManager(requireContext()).load(file).into(mBinding.flImage.ivImage)
        updateNextButtonState()
    }
}
