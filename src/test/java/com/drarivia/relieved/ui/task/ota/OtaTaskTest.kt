package com.drarivia.relieved.ui.task.ota

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.R
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** Jobs 46-49: hotels with their task counts, one hotel's tasks, the history and the search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class OtaTaskTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() { server = ApiServer.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun tearDown() = AppStart.close()

    private fun png(v: View, name: String) {
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        File("target/screenshots").mkdirs()
        FileOutputStream("target/screenshots/$name.png").use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The hotels tab (page 2 of the main pager) for [mobile]. */
    private fun hotels(mobile: String): OtaTaskMainFragment {
        AppConfig.apiHost = server.baseUrl()
        val main = AppStart.mainAs(server, mobile)
        val mainFragment = main.findFragment(MainFragment::class.java)
        AppStart.until { mainFragment.binding.viewPager.adapter != null }
        mainFragment.binding.viewPager.currentItem = 2
        return main.findFragment(OtaTaskMainFragment::class.java)
    }

    private fun rows(f: OtaTaskMainFragment) = (0 until f.binding.rv.childCount).map { f.binding.rv.getChildAt(it) }

    @Test
    fun hotelsListedWithTheirTimeButtons() {
        val f = hotels("13800138001")
        AppStart.until { f.binding.rv.childCount > 0 }
        png(f.view!!.rootView, "ota_main")
        println("DBG " + rows(f).map { r -> r.findViewById<TextView>(R.id.tv_title)?.text.toString() + " " + listOf(R.id.right_button1, R.id.right_button2, R.id.right_button3).map { r.findViewById<TextView>(it)?.text } })
    }
}
