/*
 * Runs the supplied lambda each time the adapter's load-more module asks for the next page.
 */
package com.drarivia.relieved.ui.task.ota

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 加载更多监听 Wrapper
 */
internal class LoadMoreWrapper(private val callback: () -> Unit) : OnLoadMoreListener {
    override fun onLoadMore() {
        callback()
    }
}
