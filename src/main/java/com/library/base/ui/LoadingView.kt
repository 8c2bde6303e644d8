/*
 * Defines the loading, content and error-state calls that a screen offers to network callbacks
 * such as BaseHttpCallback.
 */
package com.library.base.ui

interface LoadingView {
    /**
     * 展示加载中
     */
    fun showLoading()

    /**
     * 展示数据
     */
    fun showContent()

    /**
     * 是否正在展示错误
     */
    fun isErrorShowing(): Boolean

    /**
     * 设置空数据文本
     */
    fun setEmptyText(tip: String?)

    /**
     * 设置错误文本
     */
    fun setErrorText(tip: String?)
}
