/*
 * Routes taps on two views to new screens through startFragment: the withdrawal view opens
 * WithdrawalMainFragment and the commission view opens CommissionRecordFragment.
 */
package com.drarivia.relieved.ui.assets

import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.AssetsFragmentMainBinding
import com.library.base.BaseFragment

class AssetsMainFragment : BaseFragment<AssetsFragmentMainBinding>() {

    override fun getLayoutId(): Int = R.layout.assets_fragment_main

    override fun initData() {
        // The binding's click handler sends every bound click into onClick below.
        mBinding.setOnClick(View.OnClickListener(this::onClick))
    }

    override fun onClick(v: View) {
        // super runs for every click first; views other than the two matched below get nothing
        // more.
        super.onClick(v)
        when (v) {
            mBinding.withdrawalView -> {
                startFragment(WithdrawalMainFragment.newInstance())
            }
            mBinding.commissionView -> {
                startFragment(CommissionRecordFragment.newInstance())
            }
        }
    }

    companion object {
        fun newInstance(): AssetsMainFragment{
            return AssetsMainFragment()
        }
    }
}
