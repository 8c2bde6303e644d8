/*
 * Decides where the launch screen goes next and handles opening the app from a push notification.
 * onLaunch compares the stored version code with the current one. On the first run of a newer
 * version it saves the new code and shows the guide; otherwise it starts a handler countdown that
 * opens the main screen. handleNotificationIntent acts only after markInformShown has saved the
 * inform flag. It then reads the notification JSON, reports the open through JPush and passes an
 * optional banner on to main. cancelJump and start pause and resume the countdown, and start
 * resumes it only if onLaunch chose the countdown path.
 */
package com.drarivia.relieved.ui.main.launch

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.data.http.banner.BannerBean
import com.drarivia.relieved.data.http.push.PushModel
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.WelcomeActivity
import com.google.gson.Gson
import java.io.Serializable
import org.json.JSONObject

class LaunchPresenter : BasePresenter<WelcomeActivity>() {
    /**
     * Set only when onLaunch takes the countdown path, so start() never begins a jump while the
     * guide is showing.
     */
    private var isStart = false
    private val MSG_ID = "msg_id"
    private val ROM_TYPE = "rom_type"
    private val N_EXTRAS = "n_extras"

    private val handler = Handler()
    private var second = 2
    private val jumpCountdown: Runnable = object : Runnable {
        override fun run() {
            // The tick is first posted at 0 ms and drops 2 to 1, then reposts; 500 ms later it
            // reaches 0 and opens main, so the jump takes about half a second.
            second -= 1
            if (second == 0) {
                mvpView.toMain(Intent())
            } else {
                handler.postDelayed(this, 500)
            }
        }
    }

    /**
     * Removes any pending tick so the jump does not fire; start() posts it again.
     */
    fun cancelJump() {
        handler.removeCallbacks(jumpCountdown)
    }

    /**
     * 应用启动
     */
    fun onLaunch() {
        val appModel = loadAppModel()
        val lastVersion = appModel.lastVersionCode
        val currentVersion = AppConfig.instance.versionCode
        // Only a strictly lower stored code shows the guide. For example, stored 3 and current 4
        // saves 4 and shows the guide, while the next launch sees 4 == 4 and counts down.
        if (lastVersion < currentVersion) {
            appModel.lastVersionCode = AppConfig.instance.versionCode
            saveAppModel(appModel)

            mvpView.showGuide()
        } else {
            isStart = true
            handler.postDelayed(jumpCountdown, 0)
        }
    }

    fun handleNotificationIntent(intent: Intent) {
        val isShowInform = loadAppModel().isShowInform
        // Until the flag is saved, a notification tap only shows the inform dialog and no payload
        // is read.
        if (!isShowInform) {
            mvpView.showInformDialog()
            return
        }

        try {
            var notificationContent: String? = null
            if (intent.data != null) {
                notificationContent = intent.data.toString()
            }
            // The data URI takes priority; the JMessageExtra extra is read only when the URI is
            // absent or empty.
            if (TextUtils.isEmpty(notificationContent) && intent.extras != null) {
                notificationContent = intent.extras!!.getString("JMessageExtra")
            }
            // With no payload, the app returns to an existing MainActivity, or otherwise behaves
            // like a normal launch.
            if (TextUtils.isEmpty(notificationContent)) {
                if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    mvpView.toMain(Intent())
                } else {
                    onLaunch()
                }
                return
            }
            Log.e("MyReceiver W", "msg content is $notificationContent")
            // Missing keys give an empty string or 0 through the opt calls, but content that is
            // not a JSON object throws and is handled by the catch.
            val json = JSONObject(notificationContent)
            val msgId = json.optString(MSG_ID)
            val platform = json.optInt(ROM_TYPE)
            val extras = json.optString(N_EXTRAS)
            val sb = StringBuilder()
            sb.append("msgId:").append(msgId)
                    .append("\nextras:").append(extras)
                    .append("\nplatform:").append(platformName(platform.toByte()))
            Log.e("MyReceiver", sb.toString())
            // 上报
            JPushInterface.reportNotificationOpened(context, msgId, platform.toByte())

            //bannerBean不为空时，传参至main
            val intent2 = Intent()
            val pushModel = Gson().fromJson(extras, PushModel::class.java)
            // The banner is forwarded only when both extras and its banner field are non-empty;
            // main receives it as a Serializable under "bannerBean".
            if (!TextUtils.isEmpty(extras) && !TextUtils.isEmpty(pushModel.banner)) {
                val bannerBean = Gson().fromJson(pushModel.banner, BannerBean::class.java)
                intent2.putExtra("bannerBean", bannerBean as Serializable)
            }
            mvpView.toMain(intent2)
        } catch (e: Exception) {
            Log.e("MyReceiver W", "parse notification error")
            mvpView.toMain(intent)
        }
    }

    fun markInformShown() {
        val appModel = loadAppModel()
        appModel.isShowInform = true
        // Saving the current version as well means the next onLaunch skips the guide and counts
        // down.
        appModel.lastVersionCode = AppConfig.instance.versionCode
        saveAppModel(appModel)
    }

    /**
     * The label is used only in the log line; codes 6, 7 and any unlisted value get the same label
     * as 0.
     */
    private fun platformName(platform: Byte): String {
        val type: String
        when (platform.toInt()) {
            0 -> {
                type = "jpush"
            }
            1 -> {
                type = "xiaomi"
            }
            2 -> {
                type = "huawei"
            }
            3 -> {
                type = "meizu"
            }
            4 -> {
                type = "oppo"
            }
            5 -> {
                type = "vivo"
            }
            8 -> {
                type = "fcm"
            }
            else -> {
                type = "jpush"
            }
        }
        return type
    }

    fun start() {
        if (isStart) {
            handler.postDelayed(jumpCountdown, 0)
        }
    }
}
