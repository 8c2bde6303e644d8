/*
 * Keeps the task state behind the route-planning map. loadRoutes fetches the day's groups, keeps
 * each group with its map marker in routeGroups, and collects the tasks whose sort_num is not -1
 * into routeTasks, sorted by sort_num. Marker clicks and task selection read these lists to open
 * the sort dialog with limits taken from routeTasks. reorderTask then renumbers routeTasks, saves
 * it and reloads. resetRoutes asks the server to clear the day's plan and reloads with a map move.
 */
package com.drarivia.relieved.ui.task.main.presenter

import com.amap.api.maps.model.Marker
import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.task.MobileSecretBean
import com.drarivia.relieved.data.http.task.route.RouteOrderBean
import com.drarivia.relieved.data.http.task.route.TaskMapListBean
import com.drarivia.relieved.ui.task.main.RouteMapFragment
import com.lzy.okgo.OkGo

class RouteMapPresenter : BasePresenter<RouteMapFragment>() {

    /**
     * While set, further loadRoutes calls return at once; it is cleared in both the response and
     * the error callback.
     */
    private var loading = false

    private var dayType = 1

    /**
     * Groups from the last response; onMarkerClick matches clicks against their markers.
     */
    private val routeGroups = ArrayList<TaskMapListBean.ListBean>()

    /**
     * Planned tasks from all groups, ascending by sort_num; reorderTask renumbers by their index
     * here.
     */
    private val routeTasks = ArrayList<TaskMapListBean.ListBean.TasksBean>()

    /**
     * Moves order to index, or inserts it if it is not yet in routeTasks, renumbers every task
     * from 0 to n-1 and posts the whole list. Example: [A, B, C] with C moved to 0 becomes [C, A,
     * B] with sort_num 0, 1, 2. index must lie between 0 and the size after removal, or add throws
     * IndexOutOfBoundsException.
     */
    fun reorderTask(
        order: TaskMapListBean.ListBean.TasksBean,
        index: Int
    ) {
        if (routeTasks.contains(order)) {
            routeTasks.remove(order)
        }
        routeTasks.add(index, order)
        routeTasks.forEachIndexed { i, task ->
            task.setSortNum(i)
        }
        val requestBody = hashMapOf<String, Any>()
        requestBody["day_type"] = dayType
        requestBody["plan_tasks"] = routeTasks.map {
            val task = hashMapOf<String, Any>()
            task["task_sn"] = it.task_sn
            task["sort_num"] = it.sort_num
            task
        }
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/v1.1.0/task-map/save")
            .upJson(GsonUtils.toJson(requestBody))
            .tag(this)
            .execute(object :
                HttpResultCallback<HttpModel<*>>(context) {
                override fun onResponse(httpModel: HttpModel<*>) {
                    // Reloads with mapMove false, rebuilding both lists from the server.
                    loadRoutes(false)
                }
            })
    }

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

    fun setDayType(type: Int) {
        dayType = type
    }

    /**
     * Works out the sort dialog's limits. A task already in routeTasks gets its current index as
     * default and size-1 as count; a new one defaults to the end, with count equal to size.
     * Example with 3 planned tasks: the task at index 1 gives (2, 1, true), an unplanned one gives
     * (3, 3, false). In both cases sortCount is the largest index reorderTask accepts for that
     * task.
     */
    fun onTaskSelected(task: TaskMapListBean.ListBean.TasksBean) {
        var sortCount = routeTasks.size
        var defaultSort: Int
        val addType: Boolean
        if (routeTasks.contains(task)) {
            addType = true
            defaultSort = routeTasks.indexOf(task)
            sortCount = routeTasks.size - 1
        } else {
            addType = false
            defaultSort = routeTasks.size
        }
        view.showOrderSortDialog(task,sortCount,defaultSort,addType)
    }

    /**
     * Clicks on markers that belong to no group are ignored. A group with one task goes straight
     * to the sort dialog; any other size, zero included, opens the task list.
     */
    fun onMarkerClick(marker: Marker) {
        val route = routeGroups.find {
            it.marker == marker
        } ?: return
        when {
            route.tasks.size == 1 -> {
                val order = route.tasks[0]
                onTaskSelected(order)
            }
            else -> {
                view.showTaskList(route.tasks)
            }
        }
    }

    fun loadRoutes(mapMove: Boolean) {
        if (loading) return
        loading = true
        // Both lists are cleared before the request, so until the response arrives marker clicks
        // find no group and onTaskSelected sees an empty plan.
        routeGroups.clear()
        routeTasks.clear()
        OkGo.get<HttpModel<TaskMapListBean>>(AppConfig.instance.apiHost + "relievedcare/v1.1.0/task-map/list")
            .tag(this)
            .params("day_type", dayType)
            .execute(object : HttpResultCallback<HttpModel<TaskMapListBean>>(context) {
                override fun onResponse(model: HttpModel<TaskMapListBean>) {
                    loading = false
                    // Example: plan_num 2 and total_num 5 for today give 今天(2/5); tomorrow is
                    // built the same way with 明天.
                    val format = "(%1\$s/%2\$s)"
                    val todayText = model.data.today.let {
                        "今天$format"
                            .format(it.plan_num, it.total_num)
                    }
                    val tomorrowText = model.data.tomorrow.let {
                        "明天$format"
                            .format(it.plan_num, it.total_num)
                    }
                    view.setDayLabels(todayText, tomorrowText)
                    routeGroups.addAll(model.data.list)
                    routeGroups.forEach {
                        it.tasks.forEach { task ->
                            if (task.sort_num != -1) {
                                routeTasks.add(task)
                            }
                        }
                    }
                    // Stable sort, so tasks with equal sort_num keep the order of their groups.
                    if (routeTasks.size > 1) {
                        routeTasks.sortWith(MapSortComparator())
                    }
                    // mapMove is passed through: false after a reorder, true after a reset.
                    view.drawOrderMarkers(routeGroups, mapMove)
                }

                override fun onError(model: String) {
                    super.onError(model)
                    // A failed load ends too, so the next reload is not ignored.
                    loading = false
                }
            })
    }

    /**
     * With confirmed true it only checks and asks: an empty routeTasks gives a toast instead of
     * the reset dialog. Only a call with false posts the reset for the current dayType; on success
     * it toasts and reloads with mapMove true.
     */
    fun resetRoutes(confirmed: Boolean) {
        if (confirmed) {
            if (routeTasks.isEmpty()) {
                view.showToast("暂无已规划路线")
                return
            }
            view.showResetDialog()
            return
        }
        val requestBody = hashMapOf<String, Any>()
        requestBody["day_type"] = dayType
        OkGo.post<HttpModel<RouteOrderBean>>(AppConfig.instance.apiHost + "relievedcare/v1.1.0/task-map/reset")
            .tag(this)
            .upJson(GsonUtils.toJson(requestBody))
            .execute(object :
                HttpResultCallback<HttpModel<RouteOrderBean>>(context) {
                override fun onResponse(model: HttpModel<RouteOrderBean>) {
                    view.showToast("已重置")
                    loadRoutes(true)
                }
            })
    }

    /**
     * Same ascending sort_num order as RouteListPresenter.SortComparator, with the same unchecked
     * casts.
     */
    class MapSortComparator<T> : Comparator<T> {
        override fun compare(
            o1: T,
            o2: T
        ) = compareValues(
            (o1 as TaskMapListBean.ListBean.TasksBean).sort_num,
            (o2 as TaskMapListBean.ListBean.TasksBean).sort_num
        )
    }

}
