/*
 * Read-only step of the review flow, built on the NurseCertificationFragment2 form. initView locks
 * the job picker and the image slot, and the next button moves on to the personal-info step.
 * Picked images are still loaded into the locked slot.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import android.annotation.SuppressLint
import android.view.View
import com.library.GlideUtils
import java.io.File

class NurseCertificationJobFragment : NurseCertificationFragment2() {

    companion object {
        fun newInstance(): NurseCertificationJobFragment {
            return NurseCertificationJobFragment()
        }
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        mBinding.tvJob.isEnabled = false
        mBinding.ivJobArrow.visibility = View.GONE
        mBinding.flImage.ivImage.isEnabled = false
        mBinding.flImage.tvImageTips.visibility = View.GONE
        mBinding.flImage.ivImageTips.visibility = View.GONE
    }

    override fun onClick(v: View) {
        // btNext is handled here and never reaches super.onClick. Every other click goes to the
        // base handler.
        if (v == mBinding.btNext) {
            start(NurseCertificationPersonalInfoFragment.newInstance())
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
