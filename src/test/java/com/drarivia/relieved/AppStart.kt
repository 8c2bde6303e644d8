package com.drarivia.relieved

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import com.drarivia.relieved.base.App
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.main.a.MainRvAdapter
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * Starts the program as the launcher does (the manifest's App and its MAIN/LAUNCHER activity) and
 * follows the activities it starts.
 */
object AppStart {
    val app get() = RuntimeEnvironment.getApplication()

    /** Stored consent and version, as LaunchPresenter reads them (the prefs singleton outlives a test). */
    fun store(showInform: Boolean, lastVersionCode: Int, login: Boolean = false) {
        val model = DataManager.instance.appModel
        model.isShowInform = showInform
        model.lastVersionCode = lastVersionCode
        model.isLogin = login
        DataManager.instance.appModel = model
    }

    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private val started = ArrayList<ActivityController<out Activity>>()

    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()
    }

    /** Destroys what the test started: the app's singletons outlive a test, its activities must not. */
    fun close() {
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next activity the program asked for, or null. */
    fun next(): Intent? = shadowOf(app).nextStartedActivity

    /** Idles the main looper until cond holds (server replies come on other threads), at most 10 s. */
    fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond() && System.currentTimeMillis() < end) { idle(10); Thread.sleep(10) }
    }

    /** MainActivity after the splash, for the user holding this token (null: nobody logged in). */
    fun main(token: String?): MainActivity {
        store(showInform = true, lastVersionCode = 19, login = token != null)
        DataManager.instance.userInformation = Gson().fromJson(if (token == null) "{}" else "{\"token\":\"$token\"}", UserInfoBean::class.java)
        OkGo.getInstance().commonHeaders.remove("token")
        App.getApp().initSdks()
        launch()
        idle(600)
        return start(next()!!) as MainActivity
    }

    /** Taps the drawer item with this label once user/info has filled the menu. */
    fun drawer(main: MainActivity, label: String) {
        val shell = main.findFragment(MainFragment::class.java).binding
        val menu = shell.includeMain.rv.adapter as MainRvAdapter
        until { menu.data.any { it.label == label } }
        val position = menu.data.indexOfFirst { it.label == label }
        shell.drawerLayout.openDrawer(Gravity.START)
        shell.includeMain.rv.scrollToPosition(position)
        idle(500)
        shell.includeMain.rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(500)
    }

    /** What the server answers a GET with this token (null: none). */
    fun get(url: String, token: String? = null): String =
        URL(url).openConnection().apply { if (token != null) setRequestProperty("token", token) }.getInputStream().reader().readText()
}
