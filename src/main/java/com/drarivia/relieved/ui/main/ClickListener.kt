/*
 * Adapts a (View) -> Unit function into a View.OnClickListener that forwards each click.
 */
package com.drarivia.relieved.ui.main

import android.view.View

internal class ClickListener(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}
