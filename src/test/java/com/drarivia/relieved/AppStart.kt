package com.drarivia.relieved

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import apiserver.ApiServer
import com.drarivia.relieved.base.App
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.ui.home.HomeFragment
import com.drarivia.relieved.ui.home.a.HomeMainAdapter
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.main.a.MainRvAdapter
import com.google.gson.Gson
import com.library.util.AppUtils
import com.lzy.okgo.OkGo
import me.yokeyword.fragmentation.SupportFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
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

    /**
     * Launches the program; [push]: a vendor channel's tapped message, which its launch carries as JMessageExtra.
     * Android creates the manifest's content providers as the process starts, Robolectric at their first use: so here.
     */
    fun launch(push: String? = null): Activity {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach { app.contentResolver.acquireContentProviderClient(it.authority)!!.close() }
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply { push?.let { putExtra("JMessageExtra", it) } })
    }

    private val started = ArrayList<ActivityController<out Activity>>()

    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()
    }

    /** The controller of [activity], which the test started, to move it through its lifecycle. */
    fun controller(activity: Activity) = started.first { it.get() === activity }

    /** Hands [intent] to the running activity it names, as the system does for a singleTask activity. */
    fun deliver(intent: Intent) = started.last { it.get().javaClass.name == intent.component!!.className }.newIntent(intent)

    /** Destroys what the test started: the app's singletons outlive a test, its activities must not. */
    fun close() {
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
        // The requests a test sent end within it: a late answer must not reach the next test's main looper.
        until("the test's requests to end") { settled() }
        // FileProvider keeps each authority's folders in a static cache, which must not outlive the test's app.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        idle(10)
    }

    /** No request runs, and the answers of those that had ended have been handled (and started none). */
    fun settled(): Boolean {
        val ended = OkGo.client.dispatcher().runningCallsCount() == 0
        idle(10)
        return ended && OkGo.client.dispatcher().runningCallsCount() == 0
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits (10 s at most) for [done], running the main looper while answers come in. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(10)
            Thread.sleep(10)
        }
    }

    /** The program started with consent given and logged in with [token] (null: nobody), on its main screen ([push]: as [launch]). */
    fun mainLoggedIn(token: String?, push: String? = null): MainActivity {
        store(showInform = true, lastVersionCode = 19, login = token != null)
        DataManager.instance.userInformation = Gson().fromJson(if (token == null) "{}" else "{\"token\":\"$token\"}", UserInfoBean::class.java)
        OkGo.getInstance().commonHeaders.remove("token")
        App.getApp().initSdks()
        launch(push)
        idle(600)
        return start(next()!!) as MainActivity
    }

    /** The home tab's card of that type, scrolled into view, once the cards have come (the feed's header comes with the whole set; cards above it may still grow as their images come). */
    fun homeCard(main: MainActivity, type: Int): View {
        val rv = main.findFragment(HomeFragment::class.java).binding.rv
        val cards = rv.adapter as HomeMainAdapter
        until("the cards") { cards.data.any { it.itemType == 9 } }
        val position = cards.data.indexOfFirst { it.itemType == type }
        var card: View? = null
        until("the card") {
            rv.scrollToPosition(position)
            idle(50)
            card = rv.findViewHolderForAdapterPosition(position)?.itemView
            card != null
        }
        return card!!
    }

    /** Taps the drawer item [label] once the user's menu has come. */
    fun openDrawerItem(main: MainActivity, label: String) {
        val menu = main.findFragment(MainFragment::class.java).binding.includeMain.rv
        val items = menu.adapter as MainRvAdapter
        until("the drawer") { items.data.any { it.label == label } }
        val item = items.data.indexOfFirst { it.label == label }
        menu.scrollToPosition(item)
        idle(100)
        menu.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        idle(500)
    }

    /** The next activity the program asked for, or null. */
    fun next(): Intent? = shadowOf(app).nextStartedActivity

    /** The shown view under [root] that says [text], or null. */
    fun shown(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Where [v] lies on the screen. */
    fun bounds(v: View): Rect = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** A finger's tap on the window at the middle of [v]: whatever lies on top there gets it. */
    fun tap(v: View) {
        val at = bounds(v)
        val t = SystemClock.uptimeMillis()
        // a while after the last touch, which the activity's debounce keeps in a static (an earlier test's clock included)
        ReflectionHelpers.setStaticField(AppUtils::class.java, "lastClickTime", SystemClock.elapsedRealtime() - 1000)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        idle(100)
    }

    /** Taps the shown view under [root] that says [text]; false if there is none or it takes no taps. */
    fun click(root: View, text: String): Boolean = shown(root, text)?.performClick() ?: false

    /** The fragment [cls] once [main] shows it. */
    fun <T : SupportFragment> shown(main: MainActivity, cls: Class<T>): T {
        until(cls.simpleName) { main.findFragment(cls)?.isSupportVisible == true }
        idle(50) // its binding sets the click listeners on the next frame
        return main.findFragment(cls)
    }

    /** The dialog of [cls] once it shows. */
    fun dialog(cls: Class<out Dialog>): Dialog {
        until(cls.simpleName) { ShadowDialog.getShownDialogs().any { cls.isInstance(it) && it.isShowing } }
        idle(50) // its binding sets the click listeners on the next frame
        return ShadowDialog.getShownDialogs().last { cls.isInstance(it) && it.isShowing }
    }

    /** Starts the replacement API server and points the program at it (App reads the hosts as it starts). */
    fun serve(): ApiServer = ApiServer.start(0).also {
        System.setProperty("relieved.apiHost", it.baseUrl())
        System.setProperty("relieved.webHost", it.webHost())
        System.setProperty("relieved.uploadHost", it.baseUrl() + "ufile/care-nurse")
    }

    /** Stops [server] and points the program back at its own hosts. */
    fun stop(server: ApiServer) {
        server.stop()
        listOf("relieved.apiHost", "relieved.webHost", "relieved.uploadHost").forEach { System.clearProperty(it) }
    }

    /** What the server answers a GET with this token (null: none). */
    fun get(url: String, token: String? = null): String =
        URL(url).openConnection().apply { if (token != null) setRequestProperty("token", token) }.getInputStream().reader().readText()
}
