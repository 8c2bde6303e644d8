/*
 * Runs the supplied no-argument lambda whenever the SwipeRefreshLayout it is attached to starts a
 * refresh.
 */
package com.drarivia.relieved.ui.task.ota

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 刷新监听（无参） Wrapper
 */
internal class RefreshCallbackWrapper(private val callback: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        callback()
    }
}
