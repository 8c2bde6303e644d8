/*
 * Drives the phone-number login screen in three steps: fetch an image captcha, request an SMS code
 * with it, then submit mobile, typed captcha, captcha uuid and SMS code to log in. The captcha
 * held in loginCaptcha is shared state that must be loaded before the other two requests will
 * send; until then they only toast. A successful SMS request starts a one-second countdown on the
 * Handler that the view can pause with stopCountdown and resume with startCountdown. After login,
 * the token is used to register for push and to fetch user info, which is stored globally before
 * the view routes onward.
 */
package com.drarivia.relieved.ui.user.presenter

import android.os.Handler
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.LoginCaptchaBean
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.ui.user.PhoneLoginFragment
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import java.util.HashMap

class PhoneLoginPresenter : BasePresenter<PhoneLoginFragment>() {

    /**
     * The no-argument Handler binds to the looper of the creating thread, so the presenter must be
     * built on a Looper thread such as the main thread.
     */
    private val handler = Handler()
    /**
     * Seconds left on the resend timer; 60 means no countdown is running.
     */
    private var countdown = 60

    private var loginCaptcha: LoginCaptchaBean? = null

    fun requestCaptcha() {
        // Cleared first so a previous uuid is never sent while a new image loads; requestSmsCode
        // and submitLogin toast instead until the response arrives.
        loginCaptcha = null
        OkGo.get<HttpModel<LoginCaptchaBean>>(AppConfig.instance.apiHost + "relievedcare/user/login-captcha")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<LoginCaptchaBean>>(if (loginCaptcha != null) context else null) {
                    override fun onResponse(httpModel: HttpModel<LoginCaptchaBean>) {
                        // The new captchaUuid is later sent alongside what the user typed from
                        // this image.
                        loginCaptcha = httpModel.data
                        view.loadImage(loginCaptcha!!.captchaUrl)
                    }
                })
    }

    fun requestSmsCode(mobile: String?, captcha: String?) {
        // Checks run in order and only the first failing one is toasted.
        when {
            loginCaptcha == null -> view.showToast("请获取校验码")
            TextUtils.isEmpty(mobile) -> view.showToast("请输入手机号")
            !RegexUtils.isMobileExact(mobile) -> view.showToast("请输入正确手机号")
            TextUtils.isEmpty(captcha) -> view.showToast("请输入图形校验码")
            else -> {
                OkGo.get<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/user/login-code")
                        .tag(this)
                        .params("mobile", mobile)
                        .params("captcha", captcha)
                        .params("captcha_uuid", loginCaptcha!!.captchaUuid)
                        .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                            override fun onResponse(httpModel: HttpModel<*>) {
                                view.showToast("验证码已发送")
                                // A zero delay runs the first tick at once, so the view shows 59
                                // immediately.
                                handler.postDelayed(countdownTask, 0)
                            }
                        })
            }
        }
    }

    fun submitLogin(mobile: String?, captcha: String?, smsCode: String?) {
        // Same order as requestSmsCode, but here the mobile is checked only for a length of 11.
        when {
            loginCaptcha == null -> view.showToast("请获取校验码")
            TextUtils.isEmpty(mobile) -> view.showToast("请输入手机号")
            // The !! cannot throw because the isEmpty branch above already caught null.
            mobile!!.length != 11 -> view.showToast("请输入正确手机号")
            TextUtils.isEmpty(captcha) -> view.showToast("请输入图形校验码")
            TextUtils.isEmpty(smsCode) -> view.showToast("请输入短信验证码")
            else -> {
                val params = HttpParams()
                params.put("mobile", mobile)
                params.put("captcha", captcha)
                params.put("captcha_uuid", loginCaptcha!!.captchaUuid)
                params.put("code", smsCode)

                OkGo.post<HttpModel<UserInfoBean>>(AppConfig.instance.apiHost + "relievedcare/user/login")
                        .tag(this)
                        .params(params)
                        .execute(object : HttpResultCallback<HttpModel<UserInfoBean>>(context) {
                            override fun onResponse(userBeanHttpModel: HttpModel<UserInfoBean>) {
                                // Only the token is taken from the login response; completeLogin
                                // fetches the user record again with it.
                                completeLogin(userBeanHttpModel.data.token)
                            }
                        })
            }
        }
    }

    fun startCountdown() {
        // Resumes only a countdown in progress, for example after stopCountdown paused it at 42;
        // at 60 nothing is posted.
        if (countdown < 60) {
            handler.postDelayed(countdownTask, 0)
        }
    }

    fun stopCountdown() {
        // Removes pending ticks but keeps countdown, so startCountdown continues from the same
        // second.
        handler.removeCallbacks(countdownTask)
    }

    /**
     * Each tick decrements, shows the value and reschedules itself after 1000 ms; from 60 it shows
     * 59 down to 0, and the next tick restores the button and resets to 60 so startCountdown sees
     * it as idle.
     */
    private val countdownTask: Runnable = object : Runnable {
        override fun run() {
            if (countdown == 0) {
                view.showSendCodeButton()
                countdown = 60
                handler.removeCallbacks(this)
            } else {
                countdown--
                view.showCountdown(countdown)
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Sends two independent requests carrying the token header, push registration and user info,
     * and relies on no order between their responses.
     */
    private fun completeLogin(token: String) {
        // 跟系统交互，让客户端可以注册接受推送消息
        val rid: MutableMap<String, String?> = HashMap()
        rid["registration_id"] = JPushInterface.getRegistrationID(context)
        rid["platform"] = "1"
        // The push registration result is ignored through PushRegisterCallback.
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/jpush/register")
                .tag(this)
                .headers("token", token)
                .upJson(GsonUtils.toJson(rid))
                .execute(PushRegisterCallback())

        // 获取用户信息
        OkGo.get<HttpModel<UserInfoBean>>(AppConfig.instance.apiHost + "relievedcare/user/info")
                .tag(this)
                .headers("token", token)
                .execute(object : HttpResultCallback<HttpModel<UserInfoBean>>(context) {
                    override fun onResponse(httpModel: HttpModel<UserInfoBean>) {
                        val loginUser = httpModel.data
                        val headers = OkGo.getInstance().commonHeaders
                        val params = OkGo.getInstance().commonParams
                        // Values in OkGo common headers and params are added to every later OkGo
                        // request, so the session applies app-wide from here.
                        headers.put("token", loginUser.token)
                        headers.put("user_id", loginUser.user_id)
                        params.put("user_id", loginUser.user_id)
                        // 登录成功
                        dataManager.userInformation = loginUser
                        // The model is assigned back so the change goes through the appModel
                        // setter.
                        val model = appModel
                        model.setLogin(true)
                        appModel = model
                        // When checkSkillTag(false) returns true the login finishes; otherwise the
                        // user is sent to pick skill tags first.
                        if (checkSkillTag(false)) {
                            view.postLoginSuccessEvent()
                        } else {
                            view.openSkillTagPage()
                        }
                    }
                })
    }

    /**
     * Its onResponse does nothing, and it uses the no-argument constructor, unlike the other
     * callbacks here.
     */
    class PushRegisterCallback : HttpResultCallback<HttpModel<*>>() {
        override fun onResponse(httpModel: HttpModel<*>) {}
    }
}
