/*
 * Adapts a no-argument function to OnLoadMoreListener, calling it each time onLoadMore fires.
 */
package com.drarivia.relieved.ui.main

import com.chad.library.adapter.base.listener.OnLoadMoreListener

internal class LoadMoreListenerWrapper(private val function: () -> Unit) : OnLoadMoreListener {
    override fun onLoadMore() {
        function()
    }
}
