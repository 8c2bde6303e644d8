/*
 * Turns a lambda into a View.OnClickListener, dropping its return value.
 */
package com.drarivia.relieved.ui.assets

import android.view.View

internal class ViewClickWrapper(private val callback: (View) -> Any) : View.OnClickListener {
    override fun onClick(view: View) {
        callback(view)
    }
}
