/*
 * Backs the route list screen with three requests: fetching the day's planned tasks, saving their
 * order, and fetching secret_mobile for one task so the view can call. Each request is tagged with
 * the presenter, so OkGo can cancel them together by that tag. dayType is the only state; it
 * starts at 1, is changed through setDayType, and is sent with the plan-list and save requests.
 */
package com.drarivia.relieved.ui.task.main.presenter

import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.task.MobileSecretBean
import com.drarivia.relieved.data.http.task.route.TaskMapListBean
import com.drarivia.relieved.data.http.task.route.TaskPlanListBean
import com.drarivia.relieved.ui.task.main.RouteListFragment
import com.lzy.okgo.OkGo

class RouteListPresenter : BasePresenter<RouteListFragment>() {

    private var dayType = 1

    fun loadPlanList() {
        OkGo.get<HttpModel<TaskPlanListBean>>(AppConfig.instance.apiHost + "relievedcare/v1.1.0/task-map/plan-list")
            .tag(this)
            .params("day_type", dayType)
            .execute(object :
                HttpResultCallback<HttpModel<TaskPlanListBean>>(view) {
                override fun onResponse(model: HttpModel<TaskPlanListBean>) {
                    val planSet = model.data
                    // An empty response, and one whose tasks all have sort_num -1, both end in
                    // showEmpty and return before finishLoading.
                    if (planSet.list.isEmpty()) {
                        view.showEmpty()
                        return
                    }
                    // Sorts in place by ascending sort_num before filtering; the sort is stable,
                    // so equal numbers keep server order. Example: sort_num 3, -1, 0 sorts to -1,
                    // 0, 3, and the filter leaves 0, 3.
                    if (planSet.list.size > 1) {
                        planSet.list.sortWith(SortComparator())
                    }
                    val tasks = ArrayList<TaskMapListBean.ListBean.TasksBean>()
                    for (task in planSet.list) {
                        if (task.sort_num == -1) continue
                        tasks.add(task)
                    }
                    if (tasks.isEmpty()) {
                        view.showEmpty()
                        return
                    }
                    view.showOrders(tasks)
                    view.finishLoading()
                }
            })
    }

    /**
     * Posts the tasks in list order as JSON {day_type, plan_tasks: [{task_sn, sort_num}]}. Each
     * sort_num is sent as it already is on the task, not derived from its position, so the saved
     * order is whatever numbers the caller set. On success the view leaves edit mode.
     */
    fun savePlan(tasks: List<TaskMapListBean.ListBean.TasksBean>) {
        val requestBody = hashMapOf<String, Any>()
        requestBody["day_type"] = dayType
        val planTasks = mutableListOf<HashMap<String, Any>>()
        tasks.forEach {
            val task = hashMapOf<String, Any>()
            task["task_sn"] = it.task_sn
            task["sort_num"] = it.sort_num
            planTasks.add(task)
        }
        requestBody["plan_tasks"] = planTasks
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/v1.1.0/task-map/save")
            .upJson(GsonUtils.toJson(requestBody))
            .tag(this)
            .execute(object :
                HttpResultCallback<HttpModel<*>>(context) {
                override fun onResponse(httpModel: HttpModel<*>) {
                    view.exitEditMode()
                }
            })
    }

    /**
     * Requests secret_mobile for the task's task_id and hands it to the view's call.
     */
    fun loadMobileSecret(order: TaskMapListBean.ListBean.TasksBean) {
        OkGo.get<HttpModel<MobileSecretBean>>(AppConfig.instance.apiHost + "relievedcare/mobile/secret")
            .tag(this)
            .params("task_id", order.task_id)
            .execute(object :
                HttpResultCallback<HttpModel<MobileSecretBean>>(context) {
                override fun onResponse(httpModel: HttpModel<MobileSecretBean>) {
                    view.call(httpModel.data.secret_mobile)
                }
            })
    }

    /**
     * Takes effect only on the next request; an already loaded list is not fetched again.
     */
    fun setDayType(type: Int) {
        dayType = type
    }

    /**
     * Orders by ascending sort_num; the unchecked casts throw ClassCastException if it is used on
     * anything but TasksBean.
     */
    class SortComparator<T> : Comparator<T> {
        override fun compare(
            o1: T,
            o2: T
        ) = compareValues(
            (o1 as TaskMapListBean.ListBean.TasksBean).sort_num,
            (o2 as TaskMapListBean.ListBean.TasksBean).sort_num
        )
    }

}
