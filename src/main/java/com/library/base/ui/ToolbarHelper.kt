/*
 * Installs a layout's Toolbar as the activity's action bar under an immersive status bar and
 * clears the default title. It makes the navigation button go back by default. Callers can replace
 * the navigation handler or add a listener for a double tap on the toolbar.
 */
package com.library.base.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.library.R
import me.yokeyword.fragmentation.SupportActivity

/**
 * 顶部栏
 */
class ToolbarHelper constructor(
    private val mActivity: SupportActivity,
    view: View
) {

    private val toolbar: Toolbar = view.findViewById(R.id.toolbar)!!
    private val titleView: TextView? = view.findViewById(R.id.toolbar_title_tv)
    private var lastClickTime: Long = 0
    /**
     * Two toolbar taps within 300 ms count as a double tap.
     */
    private val doubleClickInterval = 300L

    init {
        // 沉浸式状态栏
        ImmersionBar.setTitleBar(mActivity, toolbar)
        mActivity.setSupportActionBar(toolbar)
        val supportActionBar = mActivity.supportActionBar!!
        supportActionBar.setTitle("")
        initNavigation()
    }

    /**
     * 默认点击导航按钮时返回
     */
    fun initNavigation() {
        setNavigation(View.OnClickListener { mActivity.onBackPressed() })
    }

    /**
     * 设置返回按钮点击事件
     */
    fun setNavigation(listener: View.OnClickListener?) {
        toolbar.setNavigationOnClickListener(listener)
    }

    fun reset() {

    }

    // 双击顶部栏回到内容顶部
    fun setOnDoubleClickBackToContentTopListener(onDoubleClick: OnDoubleClickListener) {
        toolbar.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Example: taps at 1000 ms and 1250 ms differ by 250, so the second tap fires
            // onDoubleClick. A gap of 400 only records the new time.
            if (currentTime - lastClickTime > doubleClickInterval) {
                lastClickTime = currentTime
            } else {
                onDoubleClick.onDoubleClick()
            }
        }
    }

    interface OnDoubleClickListener {

        fun onDoubleClick()
    }

}
