/*
 * Runs the supplied no-argument lambda each time a SwipeRefreshLayout reports a pull-to-refresh
 * gesture.
 */
package com.drarivia.relieved.ui.task.ota

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 刷新监听（无参） Wrapper
 */
internal class RefreshActionWrapper(private val callback: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        callback()
    }
}
