/*
 * Lets a lambda or method reference act as the list adapter's OnItemClickListener, and passes each
 * click's adapter, view and position through unchanged.
 */
package com.drarivia.relieved.ui.assets.bank

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

// Adapts a function reference to the adapter's item click listener
internal class BankItemClickListener(
        private val handler: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        handler(adapter, view, position)
    }
}
