/*
 * Account cancellation screen. A click on the primary button opens a confirmation dialog, and only
 * the dialog's confirm action calls UserCancellationPresenter.logOff().
 */
package com.drarivia.relieved.ui.user

import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.databinding.UserFragmentCancellationBinding
import com.drarivia.relieved.ui.dialog.ConfirmDialog

class UserCancellationFragment : RxFragment<UserCancellationPresenter, UserFragmentCancellationBinding>() {

    private val layoutId: Int = R.layout.user_fragment_cancellation

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        mBinding.setOnClick(this::onClick)
    }

    override fun createPresenter(): UserCancellationPresenter {
        return UserCancellationPresenter()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        if (v == mBinding.primaryButton) {
            // The dialog is built fresh on every click, with the title, message and both button
            // labels set before show().
            val confirmDialog = ConfirmDialog(context)
            confirmDialog.setTitle("注销账户")
            confirmDialog.setMessage("是否确认注销账户，注销后账户将清除所有数据且不可使用")
            confirmDialog.setCancelText("取消")
            confirmDialog.setConfirmText("确认")
            confirmDialog.setOnConfirmClickListener(object : ConfirmDialog.OnConfirmClickListener {
                override fun onConfirm() {
                    // Only reached through confirm, so a stray tap on the primary button never
                    // cancels the account on its own.
                    presenter.logOff()
                }
            })
            confirmDialog.show()
        }
    }

    companion object {
        fun newInstance(): UserCancellationFragment {
            return UserCancellationFragment()
        }
    }
}
