/*
 * Wraps a lambda as View.OnClickListener, handing each clicked view to it.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import android.view.View

internal class ViewClickHandler(private val listener:(View)->Unit) :View.OnClickListener{
    override fun onClick(view: View) {
        listener.invoke(view)
    }
}
