package com.drarivia.relieved

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.drarivia.relieved.data.prefs.DataManager
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /** Hands [intent] to the running activity it names, as the system does for a singleTask activity. */
    fun deliver(intent: Intent) = started.last { it.get().javaClass.name == intent.component!!.className }.newIntent(intent)

    /** Destroys what the test started: the app's singletons outlive a test, its activities must not. */
    fun close() {
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next activity the program asked for, or null. */
    fun next(): Intent? = shadowOf(app).nextStartedActivity
}
