/*
 * Single-method callback that receives a BaseActivity instance when invoked.
 */
package com.drarivia.relieved.callback

import com.library.base.BaseActivity

interface ActivityCallback {
    fun onActivity(activity: BaseActivity<*>)
}
