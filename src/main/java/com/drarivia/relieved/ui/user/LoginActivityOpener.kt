/*
 * Callback that opens the login container on whatever BaseActivity it is handed.
 */
package com.drarivia.relieved.ui.user

import com.drarivia.relieved.callback.ActivityCallback
import com.library.base.BaseActivity

class LoginActivityOpener : ActivityCallback {

    override fun onActivity(activity: BaseActivity<*>) {
        LoginContainerFragment.open(activity)
    }
}
