/*
 * Wraps a Kotlin lambda as a View.OnClickListener, passing the clicked view straight through.
 */
package com.library.dialog

import android.view.View

internal class ClickListenerAdapter(private val function: (View) -> Unit) :
        View.OnClickListener {
    override fun onClick(view: View) {
        function.invoke(view)
    }
}
