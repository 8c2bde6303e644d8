/*
 * Adapts a lambda to the list adapter's item-child click listener, passing adapter, child view and
 * position through unchanged; the lambda's result is discarded.
 */
package com.drarivia.relieved.ui.assets

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

internal class ItemChildClickListenerWrapper(private val callback: (BaseQuickAdapter<*, *>, View, Int) -> Any) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        callback(adapter,view, position)
    }
}
