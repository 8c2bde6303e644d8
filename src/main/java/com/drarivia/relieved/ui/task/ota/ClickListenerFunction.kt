/*
 * Adapts a (View) -> Unit lambda to View.OnClickListener, forwarding the clicked view.
 */
package com.drarivia.relieved.ui.task.ota

import android.view.View

internal class ClickListenerFunction(private val function: (View) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View) {
        return function(v)
    }
}
