/*
 * Switches a content view between loading, empty, error and content states through a
 * StateController built from the library's three state layouts. The content view starts invisible
 * and becomes visible only through show(), which also restores the controller. The other show
 * methods only switch the state. Empty and error texts go to views looked up once in those
 * layouts.
 */
package com.library.base.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.library.R
import com.library.view.placeholder.ClickCallback
import com.library.view.state.StateController

/**
 * 内容区的加载、空数据、错误状态切换
 */
class LoadingLayout constructor(private val contentView: View) {

    private val helper = StateController(contentView).apply {
        setLoadingLayout(R.layout.layout_loading)
        setEmptyLayout(R.layout.layout_empty)
        setErrorLayout(R.layout.layout_error)
        setContentView(contentView)
    }

    /**
     * These lookups assume each state layout contains the given ids. If an id is missing, the cast
     * fails at construction.
     */
    private val emptyText = helper.emptyView.findViewById<View>(R.id.load_empty_tv) as TextView
    private val emptyImage = helper.emptyView.findViewById<View>(R.id.load_empty_iv) as ImageView
    private val errorText = helper.errorView.findViewById<View>(R.id.load_error_tv) as TextView
    private val errorImage = helper.errorView.findViewById<View>(R.id.load_error_iv) as ImageView

    init {
        contentView.visibility = View.INVISIBLE
    }

    /** The screen's own message view, which showLoading() then shows in place of the content. */
    fun addView(addLoad: View) {
        helper.setLoadingView(addLoad)
    }

    fun addCustomView(addLoad: View) = addView(addLoad)

    fun showLoading() {
        helper.showLoading()
    }

    fun show() {
        contentView.visibility = View.VISIBLE
        helper.restore()
    }

    fun showEmpty() {
        helper.showEmpty()
    }

    fun setEmptyText(text: String?) {
        emptyText.text = text
    }

    fun showError() {
        helper.showError()
    }

    fun setErrorText(text: String?) {
        errorText.text = text
    }

    fun showContent() {
        helper.showContent()
    }

    fun hide() {

    }

    fun setLoadErrorListener(listener: ClickCallback?) {
        // A null listener throws here, because it is forced non-null before it reaches the
        // controller.
        helper.setListener(listener!!)
    }
}
