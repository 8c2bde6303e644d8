/*
 * Activity base that builds its presenter, hands it this activity as both view and context, and
 * forwards pause and destroy to it.
 */
package com.library.base.mvp

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.library.base.BaseActivity
import com.library.base.ui.LoadingView

abstract class MvpActivity<P : BasePresenter<out LoadingView>, V : ViewDataBinding> :
    BaseActivity<V>() {
    protected lateinit var mPresenter: P
    val presenter: P get() = mPresenter
    protected abstract fun createPresenter(): P
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the presenter is already attached when the base activity's
        // creation code runs.
        mPresenter = createPresenter()
        mPresenter.attachView(this)
        mPresenter.attachContext(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        mPresenter.onPause()
        super.onPause()
    }

    /**
     * Reports the presenter's isBackEnabled, which is true unless the presenter overrides it.
     */
    override fun isErrorShowing(): Boolean {
        return mPresenter.isBackEnabled
    }
}
