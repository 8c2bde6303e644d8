/*
 * Forwards each view click, including a null view, straight to the supplied lambda.
 */
package com.drarivia.relieved.ui.task.ota

import android.view.View

/**
 * 点击监听（Wrapper 方式） Wrapper
 * 点击目标使用参数传递
 */
internal class ClickListenerWrapper2(private val callback: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback(v)
    }
}
