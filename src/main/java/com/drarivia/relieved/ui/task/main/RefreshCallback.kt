/*
 * Adapts a lambda with no arguments to SwipeRefreshLayout.OnRefreshListener, running it on every
 * onRefresh call.
 */
package com.drarivia.relieved.ui.task.main

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

private class RefreshCallback(private val action: () -> Unit) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = action()
}
