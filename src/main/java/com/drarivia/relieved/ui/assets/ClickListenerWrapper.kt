/*
 * Adapts a Kotlin lambda to View.OnClickListener; the lambda's return value is discarded.
 */
package com.drarivia.relieved.ui.assets

import android.view.View

internal class ClickListenerWrapper(private val callback: (View) -> Any) : View.OnClickListener {
    override fun onClick(view: View) {
        callback(view)
    }
}
