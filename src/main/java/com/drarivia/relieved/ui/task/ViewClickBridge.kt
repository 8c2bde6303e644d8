/*
 * Forwards each view click, including one with a null view, to the given lambda.
 */
package com.drarivia.relieved.ui.task

import android.view.View

private class ViewClickBridge(private val callback: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback.invoke(view)
    }
}
