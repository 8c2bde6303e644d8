package com.drarivia.relieved.ui.task.main

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.task.dialog.TaskListPop
import com.drarivia.relieved.ui.task.dialog.TaskOrderSortDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The route planned on the map (markers, reorder, reset, my location) and as a list; the map draws its markers' icons at phone size. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class RouteTest : WithServer() {
    private fun routeMap(): RouteMapFragment {
        val main = AppStart.mainLoggedIn(server.token("13800138001"))
        val mainFragment = main.findFragment(MainFragment::class.java)
        AppStart.until("the main pages") { mainFragment.binding.viewPager.adapter != null }
        mainFragment.binding.viewPager.currentItem = 1
        val tasks = main.findFragment(TaskMainFragment::class.java)
        AppStart.until("the status tabs") { tasks.binding.tab.childCount == 5 }
        // The second status tab, 已接单, shows the route button.
        tasks.binding.tab.getChildAt(1).performClick()
        AppStart.idle(100)
        tasks.binding.btRoute.performClick()
        AppStart.idle(100)
        val map = main.findFragment(RouteMapFragment::class.java)
        AppStart.until("the day counts") { map.binding.rbToday.text.contains("/") }
        return map
    }

    /** Taps the marker's icon on the map, as a finger would. */
    private fun tap(map: RouteMapFragment, marker: Marker) {
        val p = map.binding.mapMv.map.projection.toScreenLocation(marker.position)
        val y = p.y - marker.icons[0].height / 2f
        map.binding.mapMv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x.toFloat(), y, 0))
        map.binding.mapMv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x.toFloat(), y, 0))
        AppStart.idle(10)
    }

    private fun label(map: RouteMapFragment) = map.binding.rbTomorrow.text.toString()

    /** Switches the map to tomorrow and waits for its markers (陈先生/陈女士's location and the hotel's). */
    private fun tomorrow(map: RouteMapFragment) {
        map.binding.rbTomorrow.performClick()
        AppStart.until("tomorrow's markers") { map.binding.mapMv.map.mapScreenMarkers.map { it.position.latitude }.toSet() == setOf(31.231, 31.205) }
    }

    /** Tomorrow's markers, one per location; the shared one lists its tasks; an unplanned task is put first and saved. */
    @Test
    fun markersForADayAndAReorderSaved() {
        val map = routeMap()
        assertEquals("今天(2/2)", map.binding.rbToday.text.toString())
        tomorrow(map)
        val planned = Regex("""明天\((\d)/3\)""").find(label(map))!!.groupValues[1].toInt()
        // 陈先生 (unplanned, listed first) and 陈女士 share one location, the hotel task has its own.
        tap(map, map.binding.mapMv.map.mapScreenMarkers.first { it.position.latitude == 31.231 })
        val pop = Shadows.shadowOf(AppStart.app).latestPopupWindow as TaskListPop
        val rows = ((pop.contentView as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1080, 300)
        assertEquals(2, rows.childCount)
        assertNotNull(AppStart.shown(rows.getChildAt(0), "未排序"))
        rows.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TaskOrderSortDialog
        // Positions 1..planned+1 are offered, the end by default; the task goes first.
        val spinner = dialog.findViewById<Spinner>(R.id.spinner)!!
        assertEquals(planned + 1, spinner.adapter.count)
        assertEquals(planned, spinner.selectedItemPosition)
        spinner.setSelection(0)
        AppStart.idle(10)
        AppStart.shown(dialog.window!!.decorView, "确定")!!.performClick()
        AppStart.until("the saved order counted") { label(map) == "明天(${planned + 1}/3)" }
    }

    /** Reset asks first, clears the day's plan and says so; with nothing planned it only says so. */
    @Test
    fun resetAsksThenClearsTheDaysPlan() {
        val map = routeMap()
        tomorrow(map)
        map.binding.nameText.performClick()
        AppStart.idle(10)
        val confirm = ShadowDialog.getLatestDialog()
        assertNotNull(AppStart.shown(confirm.window!!.decorView, "重置规划"))
        AppStart.shown(confirm.window!!.decorView, "确认")!!.performClick()
        AppStart.until("the plan reset") { label(map) == "明天(0/3)" }
        assertEquals("已重置", ShadowToast.getTextOfLatestToast())
        map.binding.nameText.performClick()
        AppStart.idle(10)
        assertEquals("暂无已规划路线", ShadowToast.getTextOfLatestToast())
    }

    /** A route load that fails (the server answers 404) leaves the next load free to run. */
    @Test
    fun aFailedLoadDoesNotStopTheNext() {
        val map = routeMap()
        val host = AppConfig.apiHost
        AppConfig.apiHost = server.baseUrl() + "missing/"
        map.binding.rbTomorrow.performClick()
        AppStart.until("the failure") { ShadowToast.getTextOfLatestToast() == map.getString(com.library.R.string.http_error) }
        AppConfig.apiHost = host
        map.binding.rbToday.performClick()
        AppStart.until("today's route") { AppStart.settled() }
        tomorrow(map)
    }

    /** My location asks Android's location for a fix, marks it and moves the map there. */
    @Test
    fun myLocationMarkedAndShown() {
        val map = routeMap()
        Shadows.shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.43; time = System.currentTimeMillis() }
        Shadows.shadowOf(AppStart.app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        map.binding.btLocation.performClick()
        AppStart.until("the location marker") { map.binding.mapMv.map.mapScreenMarkers.any { it.position.latitude == 31.2 && it.position.longitude == 121.43 } }
        val at = map.binding.mapMv.map.projection.toScreenLocation(LatLng(31.2, 121.43))
        assertEquals(map.binding.mapMv.width / 2, at.x)
        // redrawing another day's route keeps the location marker
        map.binding.rbTomorrow.performClick()
        AppStart.until("tomorrow's markers beside the location") { map.binding.mapMv.map.mapScreenMarkers.map { it.position.latitude }.containsAll(listOf(31.231, 31.2)) }
    }

    /** Today's plan as a list; a reorder asks before leaving unsaved and is saved; the phone icon dials; a row opens the detail. */
    @Test
    fun theListReorderedAndSaved() {
        val map = routeMap()
        map.binding.addressText.performClick()
        AppStart.idle(100)
        var list = map.requireActivity().let { (it as MainActivity).findFragment(RouteListFragment::class.java) }
        AppStart.until("the planned tasks") { list.binding.baseLoadV.childCount == 2 }
        val names = { (0 until list.binding.baseLoadV.childCount).map { (list.binding.baseLoadV.getChildAt(it).findViewById<TextView>(R.id.tv_name))!!.text.toString() } }
        assertEquals(listOf("周先生", "孙女士"), names())
        list.binding.btEdit.performClick()
        val rv = list.binding.baseLoadV
        // A finger on the first row's handle drags it below the second (ItemTouchHelper follows the touch).
        AppStart.idle(100)
        val handle = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.bt_drag)!!
        val at = Rect().also { handle.getDrawingRect(it); rv.offsetDescendantRectToMyCoords(handle, it) }
        val row = rv.getChildAt(0).height
        for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to row / 2, MotionEvent.ACTION_MOVE to row + 10, MotionEvent.ACTION_UP to row + 10)) {
            rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY() + dy, 0))
            AppStart.idle(10)
        }
        AppStart.idle(500)
        list.requireActivity().onBackPressed()
        AppStart.idle(10)
        val ask = ShadowDialog.getLatestDialog()
        assertNotNull(AppStart.shown(ask.window!!.decorView, "保存排序"))
        AppStart.shown(ask.window!!.decorView, "取消")!!.performClick()
        list.binding.btSave.performClick()
        AppStart.until("view mode after saving") { list.binding.btEdit.visibility == View.VISIBLE }
        list.requireActivity().onBackPressed()
        AppStart.idle(100)
        assertTrue(map.isSupportVisible)
        map.binding.locationIcon.performClick()
        AppStart.idle(100)
        list = (map.requireActivity() as MainActivity).findFragment(RouteListFragment::class.java)
        AppStart.until("the planned tasks again") { list.binding.baseLoadV.childCount == 2 }
        assertEquals(listOf("孙女士", "周先生"), names())
        // The phone icon dials the task's virtual number.
        list.binding.baseLoadV.getChildAt(0).findViewById<View>(R.id.bt_telephone)!!.performClick()
        var dial: Intent? = null
        AppStart.until("the dialer") { generateSequence { AppStart.next() }.firstOrNull { it.action == Intent.ACTION_DIAL }?.also { dial = it } != null }
        assertTrue(dial!!.data.toString().matches(Regex("tel:170\\d{8}")))
        list.binding.baseLoadV.getChildAt(0).performClick()
        AppStart.idle(100)
        assertNotNull((map.requireActivity() as MainActivity).findFragment(com.drarivia.relieved.ui.task.TaskOrderDetailsFragment::class.java))
    }
}
