/*
 * Read-only last step of the review flow. It reuses the NurseCertificationFragment3 personal-info
 * form but blocks all input. Its overridden image display still fills the three image slots when
 * the base hands it files. The class is open, so subclasses inherit this locked layout.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import android.annotation.SuppressLint
import android.view.View
import com.library.GlideUtils
import java.io.File

open class NurseCertificationPersonalInfoFragment : NurseCertificationFragment3() {
    override fun initView() {
        super.initView()
        // Clearing both focus flags keeps the keyboard from opening, so the filled-in text can be
        // seen but not edited. Each text field needs both lines.
        mBinding.etName.isFocusable = false
        mBinding.etName.isFocusableInTouchMode = false
        mBinding.etPhoneNumber.isFocusable = false
        mBinding.etPhoneNumber.isFocusableInTouchMode = false
        mBinding.etIdNumber.isFocusable = false
        mBinding.etIdNumber.isFocusableInTouchMode = false
        mBinding.etAddress.isFocusable = false
        mBinding.etAddress.isFocusableInTouchMode = false
        mBinding.etInviteesPhone.isFocusable = false
        mBinding.etInviteesPhone.isFocusableInTouchMode = false
        // The province picker is disabled, and its arrow is hidden so it no longer looks tappable.
        mBinding.tvProvince.isEnabled = false
        mBinding.ivProvinceArrow.visibility = View.GONE
        mBinding.btNext.isEnabled = false
        // Each of the three image slots is disabled, and its upload hints are hidden.
        mBinding.flImage1.ivImage.isEnabled = false
        mBinding.flImage1.tvImageTips.visibility = View.GONE
        mBinding.flImage1.ivImageTips.visibility = View.GONE
        mBinding.flImage2.ivImage.isEnabled = false
        mBinding.flImage2.tvImageTips.visibility = View.GONE
        mBinding.flImage2.ivImageTips.visibility = View.GONE
        mBinding.flImage3.ivImage.isEnabled = false
        mBinding.flImage3.tvImageTips.visibility = View.GONE
        mBinding.flImage3.ivImageTips.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the button's space in the layout, and with isEnabled
        // false above there is no way to submit from this screen.
        mBinding.btNext.visibility = View.INVISIBLE
    }

    @SuppressLint("CheckResult")
    override fun showImage(file: File, imageV: View, deleteVisible: Boolean) {
        // imageV is matched by identity against the three slot views, and the file is loaded into
        // the matching one. For any other view nothing is loaded, but the next button state is
        // still updated.
        when (imageV) {
            mBinding.flImage1.ivImage -> {
                GlideUtils.getRequestManager(requireContext()).load(file).into(mBinding.flImage1.ivImage)
            }
            mBinding.flImage2.ivImage -> {
                GlideUtils.getRequestManager(requireContext()).load(file).into(mBinding.flImage2.ivImage)
            }
            mBinding.flImage3.ivImage -> {
                GlideUtils.getRequestManager(requireContext()).load(file).into(mBinding.flImage3.ivImage)
            }
        }
        updateNextButtonState()
    }

    companion object {
        fun newInstance(): NurseCertificationPersonalInfoFragment {
            return NurseCertificationPersonalInfoFragment()
        }
    }
}
