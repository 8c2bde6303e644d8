/*
 * Fragment base that creates a fresh presenter each time its view is created, attaches it, and
 * forwards pause and view destruction to it.
 */
package com.library.base.mvp

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.library.base.BaseFragment
import com.library.base.ui.LoadingView

abstract class MvpFragment<P : BasePresenter<out LoadingView>, V : ViewDataBinding> :
    BaseFragment<V>() {
    protected lateinit var mPresenter: P
    val presenter: P get() = mPresenter
    protected abstract fun createPresenter(): P
    override fun onFragmentPause() {
        mPresenter.onPause()
        super.onFragmentPause()
    }

    /**
     * The presenter is torn down with the view, matching its creation in onViewCreated.
     */
    override fun onDestroyView() {
        mPresenter.onDestroy()
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * The presenter exists only from here on, so onFragmentPause, onDestroyView and isErrorShowing
     * need this to have run first.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mPresenter = createPresenter()
        mPresenter.attachView(this)
        mPresenter.attachContext(context)
    }

    override fun isErrorShowing(): Boolean {
        return mPresenter.isBackEnabled
    }

    private var viewCache : HashMap<*, *>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }
}
