/*
 * Adapts a three-argument function to BaseQuickAdapter's OnItemClickListener, so each item click
 * calls it with the same adapter, view and position it received.
 */
package com.drarivia.relieved.ui.main

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class ItemClickListenerWrapper(private val function: (BaseQuickAdapter<*, *>, View, Int) -> Unit) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        function(adapter, view, position)
    }
}
