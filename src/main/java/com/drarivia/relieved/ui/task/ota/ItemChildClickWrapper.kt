/*
 * Adapts a lambda to the quick adapter's child-click listener, so a caller can receive the
 * adapter, the clicked child view and the row position without writing a listener class.
 */
package com.drarivia.relieved.ui.task.ota

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

internal class ItemChildClickWrapper(private val callback: (BaseQuickAdapter<*, *>, View, Int) -> Unit) :
    OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        callback(adapter, view, position)
    }
}
