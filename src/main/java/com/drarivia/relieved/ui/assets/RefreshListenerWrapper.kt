/*
 * Adapts a no-argument lambda to SwipeRefreshLayout's refresh listener, ignoring whatever the
 * lambda returns.
 */
package com.drarivia.relieved.ui.assets

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListenerWrapper(private val callback: () -> Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        callback()
    }
}
