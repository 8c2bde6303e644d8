package com.library.base.mvp

import android.content.Context
import com.library.base.ui.LoadingView

abstract class BasePresenter<V : LoadingView> {
    protected lateinit var mView: V
    var context: Context? = null
        private set
    /**
     * Subclasses override this. The default is true.
     */
    open val isBackEnabled: Boolean
        get() = true

    fun attachView(rxBaseView: LoadingView) {
        // Unchecked cast. Because of erasure, a view that is not a V fails only when mView is used
        // as V.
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
