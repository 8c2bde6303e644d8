/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing it the clicked view.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import android.view.View

internal class ViewClickDelegate(private val listener:(View)->Unit) :View.OnClickListener{
    override fun onClick(view: View) {
        listener.invoke(view)
    }
}
