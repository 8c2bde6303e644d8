/*
 * Wraps a no-argument lambda as a swipe-to-refresh listener and invokes it on every refresh.
 */
package com.drarivia.relieved.ui.task

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

private class RefreshBridge(private val callback: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        callback.invoke()
    }
}
