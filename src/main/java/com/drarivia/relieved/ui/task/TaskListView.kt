/*
 * Callbacks a task list presenter uses to drive its screen: status and day tabs, first and
 * appended order pages, removal of a taken order, and a message panel. The default methods map the
 * certification outcomes onto hideContent and showMessage, so implementers only need to provide
 * those two.
 */
package com.drarivia.relieved.ui.task

import com.drarivia.relieved.base.AreaView
import com.drarivia.relieved.data.http.task.TabTimeBean
import com.drarivia.relieved.data.http.task.TaskOrderDetailBean
import com.library.view.tab.entity.TabEntity

interface TaskListView : AreaView {
    fun showTabs(tab: MutableList<TabEntity>, mTabTime: MutableList<TabTimeBean>)
    fun refreshTabs()

    fun showOrders(list: MutableList<TaskOrderDetailBean.BaseInfoBean>)

    fun removeOrder(bean: TaskOrderDetailBean.BaseInfoBean)

    fun showMessage(message: String?)

    fun hideContent()

    fun appendOrders(list: MutableList<TaskOrderDetailBean.BaseInfoBean>)

    /** The certification gate's outcomes: the list for a certified user, else the message panel. */
    fun onAuthenticated() = hideContent()
    fun showAuthStatus(text: String?) = showMessage(text)
    fun showLoginRequired(text: String?) = showMessage(text)
}
