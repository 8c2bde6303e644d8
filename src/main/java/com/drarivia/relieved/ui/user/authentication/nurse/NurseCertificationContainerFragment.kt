/*
 * Hosts the nurse certification screens under a fixed toolbar title and picks the first child
 * screen from the integer "type" argument. The companion builders set that argument to 0, 1 or 2.
 * initView reads it and loads the edit, review or license-update step into containerFl. Refresh
 * requests are passed down to the newest child that is a BaseFragment.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import android.os.Bundle
import androidx.fragment.app.FragmentationMagician
import com.blankj.utilcode.util.ColorUtils
import com.drarivia.relieved.R
import com.library.base.BaseFragment
import com.library.databinding.BaseMainBinding

class NurseCertificationContainerFragment : BaseFragment<BaseMainBinding>() {
    override fun getLayoutId(): Int = R.layout.base_main

    override fun initView() {
        mBinding.toolbarTitleTv.text = "护士资格认证"
        // requireArguments throws when no Bundle was set, so a bare newInstance result fails here.
        // A Bundle without the "type" key makes getInt return 0, which opens the edit step.
        val type = requireArguments().getInt("type")
        // Any type other than 0, 1 or 2 matches no branch, and the container stays empty.
        when (type) {
            0 -> {
                loadRootFragment(
                    mBinding.containerFl.id,
                    NurseCertificationFragment1.newInstance()
                )
            }

            1 -> loadRootFragment(
                mBinding.containerFl.id,
                NurseCertificationReviewFragment.newInstance()
            )
            2 -> loadRootFragment(
                mBinding.containerFl.id,
                NurseCertificationLicenseFragment.newInstance()
            )
        }
    }

    companion object {
        /**
         * Sets no arguments, so callers must attach the "type" Bundle before initView runs, as the
         * builders below do.
         */
        fun newInstance(): NurseCertificationContainerFragment {
            return NurseCertificationContainerFragment()
        }

        /** The flow to fill in (type 0) or to look at (type 1). */
        fun createEditFragment() = newInstance().apply { arguments = Bundle().apply { putInt("type", 0) } }
        fun createViewFragment() = newInstance().apply { arguments = Bundle().apply { putInt("type", 1) } }

        // Opens the certification flow on the update step
        fun newInstanceOfTypeTwo(): NurseCertificationContainerFragment {
            val fragment = newInstance()
            val bundle = Bundle()
            bundle.putInt("type", 2)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Forwards the refresh to the top-most child fragment
    override fun refreshVisibleChild() {
        val childList = FragmentationMagician.getActiveFragments(childFragmentManager)
        // The list is walked from its end, and only the first BaseFragment found is refreshed.
        // Other fragment types are skipped, and an empty list does nothing.
        for (childFragment in childList.reversed()) {
            if (childFragment is BaseFragment<*>) {
                childFragment.refreshVisibleChild()
                break
            }
        }
    }
}
