/*
 * Shows a day's task route on an AMap map: each located stop becomes a marker, and the camera is
 * fitted to the stops. User actions are forwarded to RouteMapPresenter. Public methods such as
 * drawOrderMarkers, showTaskList, showOrderSortDialog, showResetDialog and setDayLabels take
 * results to display. initData must run before any of these, because it assigns the lateinit aMap
 * and mLocationMarker. mRouteMarkers is shared state that each draw clears and refills. The map
 * view's onCreate, onResume, onPause and onDestroy follow the fragment's own lifecycle.
 */
package com.drarivia.relieved.ui.task.main

import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.ScreenUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.task.route.TaskMapListBean.ListBean
import com.drarivia.relieved.data.http.task.route.TaskMapListBean.ListBean.TasksBean
import com.drarivia.relieved.databinding.TaskFragmentRouteMapBinding
import com.drarivia.relieved.ui.dialog.ConfirmDialog
import com.drarivia.relieved.ui.task.dialog.TaskListPop
import com.drarivia.relieved.ui.task.dialog.TaskOrderSortDialog
import com.drarivia.relieved.ui.task.main.presenter.RouteMapPresenter
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import com.library.dialog.MapDialog

class RouteMapFragment : RxFragment<RouteMapPresenter, TaskFragmentRouteMapBinding>() {
    /**
     * Both lateinit fields are set in initData; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var aMap: AMap
    private lateinit var mLocationMarker: Marker
    /**
     * Holds the markers from the last drawOrderMarkers call so the next call can remove them.
     */
    private val mRouteMarkers = ArrayList<Marker>()

    override fun createPresenter(): RouteMapPresenter {
        return RouteMapPresenter()
    }

    override fun initData() {
        // An empty Bundle is passed, so the map view restores no saved state.
        mBinding.mapMv.onCreate(Bundle())
        mBinding.setOnClick(this::onClick)
        mBinding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            presenter.setDayType(if (mBinding.rbToday.id == checkedId) 1 else 2)
            loadData()
        }
        // 初始化地图
        aMap = mBinding.mapMv.map
        val widthPixels = ScreenUtils.getScreenWidth()
        // The map's center point sits at one third of the screen height, for example y 640 on a
        // 1920 px screen, and the icon view is moved to the same y so it overlays that point.
        val barY = ScreenUtils.getScreenHeight() / 3
        aMap.setPointToCenter(widthPixels / 2, barY)
        mBinding.icon.y = barY.toFloat()
        aMap.setOnMarkerClickListener(this::onMarkerClick)
        aMap.isMyLocationEnabled = false
        // This marker gets no position here; it is moved only when the location button returns a
        // fix.
        val locationMarkerOptions = MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromView(
                    View.inflate(
                        requireContext(),
                        R.layout.label_map_location, null
                    )
                )
            )
        mLocationMarker = aMap.addMarker(locationMarkerOptions)
        mLocationMarker.showInfoWindow()
        // 高德地图UI设置
        aMap.uiSettings.apply {
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isScaleControlsEnabled = false
            isMyLocationButtonEnabled = false
            logoPosition = 2
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }
    }

    override fun loadData() {
        super.loadData()
        presenter.loadRoutes(true)
    }

    private fun onMarkerClick(marker: Marker?): Boolean {
        // A null marker still consumes the click but does nothing.
        marker ?: return true
        // The presenter hears about the click only after the camera animation finishes; a
        // cancelled animation does nothing.
        aMap.animateCamera(
            CameraUpdateFactory.changeLatLng(marker.position),
            object : AMap.CancelableCallback {
                override fun onFinish() {
                    presenter.onMarkerClick(marker)
                }

                override fun onCancel() {
                }

            }
        )
        // Returning true consumes the event, so the map's default marker-click handling does not
        // run.
        return true
    }

    fun drawOrderMarkers(routeList: List<ListBean>, move: Boolean) {
        // Old markers are removed first so that repeated draws do not stack markers.
        for (marker in mRouteMarkers) {
            marker.remove()
        }
        mRouteMarkers.clear()
        val latLngs = ArrayList<LatLng>()
        routeList.forEach {
            // A stop is skipped when lat or lng is not positive or it has no tasks; it adds no
            // camera point and keeps its earlier latLng and marker fields.
            if (!(it.lat > 0 && it.lng > 0) || it.tasks.isEmpty()) {
                return@forEach
            }
            val latLng = LatLng(it.lat, it.lng)
            latLngs.add(latLng)
            // -1 is kept over a later 0; any other type replaces the previous one
            var markerType = 3
            it.tasks.forEach { task ->
                when (task.itemType) {
                    -1 -> {
                        markerType = -1
                    }
                    0 -> {
                        markerType = if (markerType != -1) 0 else -1
                    }
                    else -> {
                        markerType = task.itemType
                    }
                }
            }
            // -1 uses the plan_no layout, 0 uses plan_number, and any other type uses plan_other.
            val inflateView: View =
                if (markerType != -1) {
                    if (markerType != 0) {
                        View.inflate(requireContext(), R.layout.layout_map_plan_other, null)
                    } else {
                        View.inflate(requireContext(), R.layout.layout_map_plan_number, null)
                    }
                } else {
                    View.inflate(
                        requireContext(),
                        R.layout.layout_map_plan_no,
                        null
                    )
                }
            // The shown number is sort_num plus one, so a sort_num of 0 shows "1".
            if (markerType > -1) { // show the first task's sort number
                val tvNumber =
                    inflateView.findViewById<TextView>(R.id.small_circle_number)!!
                tvNumber.text = (it.tasks[0].sort_num + 1).toString()
            }
            val tvAngleMark = inflateView.findViewById<TextView>(R.id.angle_mark)!!
            // The badge shows the task count only for stops with several tasks; INVISIBLE keeps
            // its space in the icon.
            if (it.tasks.size > 1) {
                tvAngleMark.visibility = View.VISIBLE
                tvAngleMark.text = it.tasks.size.toString()
            } else {
                tvAngleMark.visibility = View.INVISIBLE
            }
            val markerOptions = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(inflateView))
                .position(latLng)
            val marker = aMap.addMarker(markerOptions)
            mRouteMarkers.add(marker)
            // A z-index of 1 draws route markers above markers with a lower z-index.
            marker.zIndex = 1f
            marker.showInfoWindow()
            // The position and marker are written back onto the bean, tying each drawn marker to
            // its stop.
            it.latLng = latLng
            it.marker = marker
        }
        // The camera moves only when the caller asks for it; otherwise the current view is kept.
        if (move) {
            fitCameraTo(latLngs)
        }
    }

    private fun fitCameraTo(routeLatLngList: List<LatLng>) {
        // Two or more points are framed with 300 px padding over a 500 ms animation; a single
        // point is centered at zoom 17.
        if (routeLatLngList.size > 1) {
            val builder = LatLngBounds.builder()
            for (latLng in routeLatLngList) {
                builder.include(latLng)
            }
            aMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    300
                ), 500, null
            )
        } else if (routeLatLngList.size == 1) {
            aMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    routeLatLngList[0],
                    17f
                )
            )
        } else {
            aMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    null,
                    17f
                )
            )
        }
    }

    fun showTaskList(tasks: List<TasksBean>) {
        // These controls stay hidden while the popup is open; dismiss brings them back.
        mBinding.btLocation.visibility = View.GONE
        mBinding.cvCondition.visibility = View.GONE
        TaskListPop(requireContext(), tasks, object : TaskListPop.PopListener {
            override fun dismiss() {
                mBinding.btLocation.visibility = View.VISIBLE
                mBinding.cvCondition.visibility = View.VISIBLE
            }

            override fun onTaskClick(task: TasksBean) {
                presenter.onTaskSelected(task)
            }
        }).showAtAnchorView(mBinding.icon, 1, 3)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The cover image pops this fragment, and the address or location icon opens the route
        // list with the same 1 or 2 day type used by the radio group.
        if (v == mBinding.coverImage) {
            pop()
        } else if (v == mBinding.addressText || v == mBinding.locationIcon) {
            start(RouteListFragment.newInstance(if (mBinding.rbToday.isChecked) 1 else 2))
        } else if (v == mBinding.nameText || v == mBinding.markerIcon) {
            // A click on the name or marker icon calls resetRoutes with true; the reset dialog's
            // confirm calls it with false.
            presenter.resetRoutes(true)
        } else if (v == mBinding.btLocation) {
            // Each location fix moves the location marker and snaps the camera to it at zoom 18.
            rxActivity.requestLocation { location ->
                val latLng = LatLng(location.latitude, location.longitude)
                mLocationMarker.position = latLng
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
            }
        }
    }

    fun showResetDialog() {
        ConfirmDialog(context).apply {
            setTitleText("重置规划")
            setContentText("是否确认清空所有已规划路线")
            setCancelText("取消")
            setConfirmText("确认")
            setOnConfirmClickListener(object : ConfirmDialog.OnConfirmClickListener {
                override fun onConfirm() {
                    // Confirming calls resetRoutes with false; cancelling calls nothing.
                    presenter.resetRoutes(false)
                }
            })
            show()
        }
    }

    fun showOrderSortDialog(order: TasksBean, eventId: Int, index: Int, last: Boolean) {
        // A hidden location button serves as the "something is open" flag. While the task list
        // popup or another sort dialog is showing, this dialog does not open.
        if (mBinding.btLocation.visibility == View.GONE) return
        mBinding.btLocation.visibility = View.GONE
        mBinding.cvCondition.visibility = View.GONE
        TaskOrderSortDialog(requireContext()).apply {
            bind(order, eventId, index, last)
            setOnClickListener(object : TaskOrderSortDialog.OrderListener {
                override fun onDetails(order: TasksBean) {
                    MapDialog(this@RouteMapFragment.context, order.address)
                }

                override fun onSetOrder(order: TasksBean, index: Int) {
                    presenter.reorderTask(order, index)
                }

                override fun onDelete(order: TasksBean) {
                    presenter.loadMobileSecret(order)
                }

                override fun onCancel() {
                    // The controls come back here on cancel; the other callbacks leave their
                    // visibility unchanged.
                    mBinding.btLocation.visibility = View.VISIBLE
                    mBinding.cvCondition.visibility = View.VISIBLE
                }

            })
            show()
        }
    }

    fun setDayLabels(today: String, tomorrow: String) {
        mBinding.rbToday.text = today
        mBinding.rbTomorrow.text = tomorrow
    }

    override fun onEventReceived(eventMessage: EventMessage) {
        super.onEventReceived(eventMessage)
        // Either event reloads the routes through the presenter, using the day type currently set.
        if (eventMessage.event === EventEnum.TASK_ROUTE_EDIT_SUCCESS ||
            eventMessage.event === EventEnum.TASK_ORDER_STATUS_CHANGE) {
            loadData()
        }
    }

    override fun onDestroy() {
        // A RemoteException from destroying the map is swallowed so that super.onDestroy still
        // runs.
        try {
            mBinding.mapMv.onDestroy()
        } catch (ignored: RemoteException) {
        }
        super.onDestroy()
    }

    override fun onSupportVisible() {
        // The map resumes before the base class reacts to visibility, and it pauses whenever the
        // fragment is hidden.
        mBinding.mapMv.onResume()
        super.onSupportVisible()
    }

    override fun onSupportInvisible() {
        mBinding.mapMv.onPause()
        super.onSupportInvisible()
    }

    override fun getLayoutId() = R.layout.task_fragment_route_map

    companion object {
        fun newInstance(): RouteMapFragment {
            return RouteMapFragment()
        }
    }
}
