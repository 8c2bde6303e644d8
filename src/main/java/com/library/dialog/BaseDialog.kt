/*
 * Base for dialogs that inflate a data-binding layout at construction. On create, the window is
 * stretched to full width and wrapped height at a chosen gravity. Subclasses pick the theme and
 * may change the gravity, which must happen before onCreate to take effect.
 */
package com.library.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.R

abstract class BaseDialog<V : ViewDataBinding>  constructor(context: Context?,
                                                                 @LayoutRes layoutId: Int, theme: Int)
    : AlertDialog(context, theme) {
        /**
         * Without a theme, falls back to R.style.dialog_style.
         */
        constructor(context: Context?, @LayoutRes layoutId: Int) : this(context, layoutId, R.style.dialog_style)

        /**
         * Inflated with no parent during construction, so subclass init blocks can already read
         * and configure views.
         */
        protected val mBinding: V = DataBindingUtil.inflate<V>(LayoutInflater.from(context), layoutId, null, false)

        private var gravity = Gravity.CENTER

        protected fun setGravity(gravity: Int) {
            this.gravity = gravity
        }

        override fun onCreate(bundle: Bundle?) {
            val window = window
            super.onCreate(bundle)
            // Width and height are applied after super.onCreate, then the binding's root becomes
            // the content.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(gravity)
            setContentView(mBinding.getRoot())
        }

        protected open fun onClick(v: View) {}

        protected open fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

        protected open fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
}
