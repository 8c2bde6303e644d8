/*
 * Adapts a lambda to the quick adapter's row-click listener, handing the lambda the adapter, the
 * clicked row view and its position as received.
 */
package com.drarivia.relieved.ui.task.ota

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class ItemClickWrapper(private val callback: (BaseQuickAdapter<*, *>, View, Int) -> Unit) :
    OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        callback(adapter, view, position)
    }
}
