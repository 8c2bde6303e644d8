/*
 * Base presenter that holds one view and an optional Context. The hosting screen supplies both
 * through attachView and attachContext before any accessor is read.
 */
package com.library.base.mvp

import android.content.Context
import com.library.base.ui.LoadingView

abstract class BasePresenter<V : LoadingView> {
    /**
     * Lateinit, so every alias below throws until attachView has run.
     */
    protected lateinit var mView: V
    /** The view under the other names the presenters use. */
    protected val mvpView: V get() = mView
    protected val view: V @JvmName("view") get() = mView
    protected fun getView(): V = mView
    protected val _view: V get() = mView
    protected val v: V get() = mView
    protected val fragment: V get() = mView
    var context: Context? = null
        @JvmName("context") get
        private set
    fun getContext(): Context? = context
    protected val mContext: Context? get() = context
    open val isBackEnabled: Boolean
        get() = true

    fun attachView(rxBaseView: LoadingView) {
        // Unchecked cast: the LoadingView passed in is taken as V without a runtime check.
        mView = rxBaseView as V
    }

    fun attachContext(context: Context?) {
        this.context = context
    }

    fun onDestroy() {
    }

    fun onPause() {
    }
}
