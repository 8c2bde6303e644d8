/*
 * Adapts a lambda to the list adapter's whole-item click listener, passing adapter, clicked view
 * and position through unchanged; the lambda's result is discarded.
 */
package com.drarivia.relieved.ui.assets

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class ItemClickListenerWrapper(private val callback: (BaseQuickAdapter<*, *>, View, Int) -> Any) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        callback(adapter,view, position)
    }
}
