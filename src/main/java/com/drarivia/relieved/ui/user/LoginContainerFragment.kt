/*
 * Hosts the phone login flow as a container fragment on the activity's fragment stack. open()
 * starts it at most once per activity, and initData() loads PhoneLoginFragment as its root child.
 * Back clicks and login success both pop the container off the stack.
 */
package com.drarivia.relieved.ui.user

import com.drarivia.relieved.R
import com.library.base.BaseActivity
import com.library.base.BaseFragment
import com.library.databinding.BaseMainNotToolberBinding

class LoginContainerFragment : BaseFragment<BaseMainNotToolberBinding>() {

    override fun initData() {
        // A root may already exist when initData runs again on the same fragment manager. The
        // check keeps a second PhoneLoginFragment from being stacked.
        if (findFragment(PhoneLoginFragment::class.java) == null) {
            loadRootFragment(mBinding.containerFl.id, PhoneLoginFragment.newInstance())
        }
    }

    override fun onBackClick() {
        super.onBackClick()

        pop()
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        // The login flow ends here: the container leaves the stack.
        pop()
    }

    override fun getLayoutId(): Int {
        return R.layout.base_main_not_toolber
    }

    companion object {
        fun open(activity: BaseActivity<*>) {
            // The early return keeps at most one container per activity, so repeated calls are
            // harmless.
            val container = activity.findFragment(LoginContainerFragment::class.java)
            if (container != null) {
                return
            }

            val delegate = activity.getSupportDelegate()
            delegate.a(
                R.anim.fragment_enter,
                R.anim.fragment_exit,
                R.anim.fragment_pop_enter,
                R.anim.fragment_pop_exit
            )
            delegate.start(LoginContainerFragment())
        }
    }
}
