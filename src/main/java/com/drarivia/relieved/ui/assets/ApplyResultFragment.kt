/*
 * Shows the outcome of an application. newInstance packs a title, content text and success flag
 * into the fragment arguments, and initViews reads them back to fill two text views and to choose
 * the success or error image. The arguments must therefore be set before the view is built.
 */
package com.drarivia.relieved.ui.assets

import android.os.Bundle
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.AssetsFragmentWithdrawSuccessBinding
import com.library.base.BaseFragment
import com.library.util.BaseTarget

/**
 * 申请结果
 */
@BaseTarget(fragmentName = "申请结果页")
class ApplyResultFragment() :
    BaseFragment<AssetsFragmentWithdrawSuccessBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.assets_fragment_withdraw_success
    }

    override fun initViews() {
        mBinding.titleTv.text = arguments!!.getString("title")
        mBinding.contentTv.text = arguments!!.getString("content")
        // A missing flag reads as false, so the error image is the default.
        if (requireArguments().getBoolean("isSuccess",false)){
            mBinding.backImage.setImageResource(R.mipmap.transfer_success)
        }else{
            mBinding.backImage.setImageResource(R.mipmap.transfer_error)
        }
    }

    companion object Factory {
        fun newInstance(title: String?, content: String?,isSuccess:Boolean): ApplyResultFragment {
            val fragmentInstance = ApplyResultFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putBoolean("isSuccess", isSuccess)
            fragmentInstance.arguments = bundle
            return fragmentInstance
        }
    }
}
