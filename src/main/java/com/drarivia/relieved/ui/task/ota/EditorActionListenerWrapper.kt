/*
 * Adapts a three-argument lambda to TextView.OnEditorActionListener, passing each argument through
 * unchanged and returning the lambda's Boolean as the handled flag.
 */
package com.drarivia.relieved.ui.task.ota

import android.view.KeyEvent
import android.widget.TextView

internal class EditorActionListenerWrapper(private val function: (TextView?, Int, KeyEvent?) -> Boolean) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return function(v, actionId, event)
    }
}
