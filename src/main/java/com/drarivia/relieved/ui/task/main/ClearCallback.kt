/*
 * Adapts a lambda that takes a View to ClearEditText.OnClearListener, passing each onClear call
 * through with its view.
 */
package com.drarivia.relieved.ui.task.main

import android.view.View
import com.library.view.edit.ClearEditText

private class ClearCallback(private val action: (View) -> Unit) :
    ClearEditText.OnClearListener {
    override fun onClear(view: View) = action(view)
}
