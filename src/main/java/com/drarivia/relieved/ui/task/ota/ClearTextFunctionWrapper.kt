/*
 * Adapts a (View) -> Unit lambda to ClearEditText.OnClearListener by passing the anchor view
 * straight to it.
 */
package com.drarivia.relieved.ui.task.ota

import android.view.View
import com.library.view.edit.ClearEditText

internal class ClearTextFunctionWrapper(private val function: (View) -> Unit) :
    ClearEditText.OnClearListener {
    override fun onClear(anchorView: View) {
        function(anchorView)
    }
}
