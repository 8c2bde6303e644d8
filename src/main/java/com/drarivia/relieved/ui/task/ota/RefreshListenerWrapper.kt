/*
 * Adapts a no-argument lambda to SwipeRefreshLayout.OnRefreshListener, invoking it on each
 * refresh.
 */
package com.drarivia.relieved.ui.task.ota

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListenerWrapper(private val function: () -> Unit) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        function()
    }
}
