/*
 * Adapts a Kotlin lambda to the adapter library's item-child click listener, passing the adapter,
 * clicked view and position through unchanged.
 */
package com.drarivia.relieved.ui.task

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

private class ItemChildClickDelegate(private val callback: (BaseQuickAdapter<*, *>, View, Int) -> Unit) : OnItemChildClickListener {
    override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        callback.invoke(baseQuickAdapter, view, position)
    }
}
