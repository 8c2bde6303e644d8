/*
 * Drives the logged-out shell's phone login against the test server: the captcha image, the SMS
 * code request with its resend countdown, the screen's own input checks, server refusals and the
 * terms and privacy links. It also covers the skill tag page reached after login or from the
 * drawer. loginForm is the usual entry: it starts the shell without a token, takes
 * PhoneLoginFragment's binding and waits for the first captcha image. The server helper supplies
 * captchas, SMS codes and tokens, so tests type either the real values or deliberately different
 * ones. Server replies are awaited with AppStart.until, while answeredAtOnce idles zero ms so only
 * on-screen validation can satisfy it.
 */
package com.drarivia.relieved.ui.user

import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.databinding.DialogInformBinding
import com.drarivia.relieved.databinding.UserFragmentLoginPhoneBinding
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.util.ServiceUrls
import com.bumptech.glide.request.Request
import com.lzy.okgo.OkGo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Phone login with image captcha and SMS code, the terms and privacy pages, skill tags. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : WithServer() {
    /** Glide's request for the captcha image, once it has loaded (another than before). */
    private fun captcha(form: UserFragmentLoginPhoneBinding, before: Request? = null): Request {
        // Glide keeps its current Request as a tag on the target view. The wait ends only when
        // that request exists, is complete and is a different object from before, so passing the
        // previous request waits for a fresh load after a tap.
        AppStart.until("the captcha image") { (form.imageIcon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?).let { it != null && it !== before && it.isComplete } }
        return form.imageIcon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
    }

    /** The login screen the logged-out shell opens, once its captcha image has come. */
    private fun loginForm(main: MainActivity = AppStart.mainLoggedIn(null)): UserFragmentLoginPhoneBinding {
        val form = main.findFragment(PhoneLoginFragment::class.java).binding
        captcha(form)
        return form
    }

    /**
     * Polls until the latest toast equals the text, for replies that come back from the server
     * asynchronously.
     */
    private fun toast(text: String) = AppStart.until(text) { ShadowToast.getTextOfLatestToast() == text }

    /** The screen's own check answered at once, before any server could. */
    private fun answeredAtOnce(text: String) {
        AppStart.idle(0)
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /**
     * The captcha defaults to the server's last issued code, so the request passes the captcha
     * check unless a test passes another value.
     */
    private fun requestCode(form: UserFragmentLoginPhoneBinding, mobile: String, captcha: String? = server.lastCaptchaCode()) {
        form.phoneNumberEt.setText(mobile)
        form.checkCodeEt.setText(captcha)
        form.sendCodeBt.performClick()
    }

    @Test
    fun aNewNurseLogsInWithCaptchaAndSmsCodeChoosesSkillsAndReachesTheShell() {
        val main = AppStart.mainLoggedIn(null)
        val form = loginForm(main)
        // getGlobalVisibleRect returns true only if some part of the login button is on screen.
        assertTrue(form.loginBt.getGlobalVisibleRect(Rect()))
        // a tap on the image fetches another captcha
        val first = captcha(form)
        form.imageIcon.performClick()
        captcha(form, first)
        // Send stays disabled until both phone and captcha are filled, and both are still empty
        // here.
        assertFalse(form.sendCodeBt.isEnabled)
        // The SMS field's width is taken before the countdown appears, so it can be compared after
        // layout.
        val width = form.verificationCodeEt.width
        requestCode(form, "13900001111")
        toast("验证码已发送")
        // The countdown starts at 59 seconds right after a successful send.
        assertEquals("59秒后重发", form.timingBt.text.toString())
        assertEquals(View.VISIBLE, form.timingBt.visibility)
        // the countdown takes the send button's place: the SMS field keeps its width
        AppStart.idle(50)
        assertEquals(width, form.verificationCodeEt.width)
        // Login stays disabled while the SMS code field is empty.
        assertFalse(form.loginBt.isEnabled)
        form.verificationCodeEt.setText(server.smsCode("13900001111"))
        // cb is the terms consent box; without it, login only toasts a prompt, as the checks test
        // shows.
        form.cb.isChecked = true
        form.loginBt.performClick()
        // The safe calls cover the fragment not existing yet, and the elvis 0 keeps the condition
        // false until the skill list has rows.
        AppStart.until("the skill tags") { main.findFragment(SkillTagFragment::class.java)?.binding?.rv?.childCount ?: 0 > 0 }
        // logged in, token in the common headers; without skills the skill page comes, with no way back
        assertEquals(server.token("13900001111"), OkGo.getInstance().commonHeaders.get("token"))
        assertTrue(DataManager.instance.appModel.isLogin)
        val skills = main.findFragment(SkillTagFragment::class.java).binding
        assertEquals(View.GONE, skills.toolbar.visibility)
        // onBackPressedSupport returning true means the page consumes back, so the user cannot
        // leave without saving.
        assertTrue(main.findFragment(SkillTagFragment::class.java).onBackPressedSupport())
        // Save is disabled with no skill selected; selecting the second row enables it.
        assertFalse(skills.btSave.isEnabled)
        skills.rv.getChildAt(1).performClick()
        skills.btSave.performClick()
        // the save goes out with the stored token; LOGIN_SUCCESS closes the login screen
        AppStart.until("the login screen to close") { main.findFragment(LoginContainerFragment::class.java) == null }
        assertTrue(main.findFragment(MainFragment::class.java).view!!.isShown)
        // Reads the user info directly from the server with the new token; is_skill 1 shows the
        // save reached the server for this nurse.
        val info = AppStart.get(server.baseUrl() + "relievedcare/user/info", server.token("13900001111"))
        assertTrue(info, info.contains("\"is_skill\":1"))
    }

    /** The resend countdown waits while the screen is away and goes on when it is back. */
    @Test
    fun theResendCountdownRunsOnlyWhileTheScreenShows() {
        val main = AppStart.mainLoggedIn(null)
        val form = loginForm(main)
        requestCode(form, "13900001111")
        toast("验证码已发送")
        // Pausing and stopping sends the activity to the background; 3000 ms later the text has
        // not moved. After start and resume, 2000 ms takes it from 59 to 57.
        AppStart.controller(main).pause().stop()
        AppStart.idle(3000)
        assertEquals("59秒后重发", form.timingBt.text.toString())
        AppStart.controller(main).start().resume()
        AppStart.idle(2000)
        assertEquals("57秒后重发", form.timingBt.text.toString())
    }

    @Test
    fun theScreensOwnChecksStopWrongEntries() {
        val form = loginForm()
        // send needs phone and captcha, login also the SMS code
        form.phoneNumberEt.setText("13800138001")
        assertFalse(form.sendCodeBt.isEnabled)
        // This number fails the screen's phone check, so the later smsCode lookup for it returns
        // null.
        requestCode(form, "12345678901")
        answeredAtOnce("请输入正确手机号")
        form.verificationCodeEt.setText("123456")
        // With phone and SMS code filled, login enables even with no captcha and no consent.
        assertTrue(form.loginBt.isEnabled)
        form.loginBt.performClick()
        answeredAtOnce("请阅读并同意《服务条款》和《隐私政策》")
        form.cb.isChecked = true
        // Ten digits fail the same phone check, which stops login before any request.
        form.phoneNumberEt.setText("1380013800")
        form.loginBt.performClick()
        answeredAtOnce("请输入正确手机号")
        // The pause leaves time for any request to reach the server before the two negative
        // checks.
        AppStart.idle(500)
        assertNull(server.smsCode("12345678901"))
        assertFalse(DataManager.instance.appModel.isLogin)
    }

    @Test
    fun theServersRefusalsAreToastedAndANurseWithSkillsGoesStraightIn() {
        val main = AppStart.mainLoggedIn(null)
        val form = loginForm(main)
        val captcha = server.lastCaptchaCode()
        // Picks a captcha that surely differs from the real one: if the real one is 0000 it sends
        // 1111, otherwise 0000.
        requestCode(form, "13800138001", if (captcha == "0000") "1111" else "0000")
        toast("图形校验码错误")
        // After the refusal the send button stays visible rather than giving way to the countdown,
        // so the request can be sent again.
        assertEquals(View.VISIBLE, form.sendCodeBt.visibility)
        requestCode(form, "13800138001", captcha)
        toast("验证码已发送")
        val code = server.smsCode("13800138001")!!
        // The same trick gives a wrong six-digit SMS code.
        form.verificationCodeEt.setText(if (code == "000000") "111111" else "000000")
        form.cb.isChecked = true
        form.loginBt.performClick()
        toast("短信验证码错误")
        assertFalse(DataManager.instance.appModel.isLogin)
        form.verificationCodeEt.setText(code)
        form.loginBt.performClick()
        AppStart.until("the login screen to close") { main.findFragment(LoginContainerFragment::class.java) == null }
        // This nurse already has skills, so no skill page appears and the shell shows directly.
        assertNull(main.findFragment(SkillTagFragment::class.java))
        assertTrue(main.findFragment(MainFragment::class.java).view!!.isShown)
    }

    /** The links of an HtmlTextView's text, in order. */
    private fun links(view: TextView) = (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }

    @Test
    fun theConsentNoticeAndTheLoginScreenOpenTheTermsAndPrivacyPages() {
        // The stored state makes the launch show the consent notice, which is then read as the
        // latest dialog.
        AppStart.store(showInform = false, lastVersionCode = 0)
        AppStart.launch()
        val notice = ShadowDialog.getLatestDialog()
        // The dialog's content child is the root of a data-bound layout; findBinding recovers
        // DialogInformBinding to reach its html text and button.
        val html = DataBindingUtil.findBinding<DialogInformBinding>(notice.window!!.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        links(html.htmlContent)[0].onClick(html.htmlContent)
        // The first link starts an activity carrying the terms URL in its "url" extra, and
        // AppStart.next returns that started intent.
        assertEquals(ServiceUrls.termsUrl, AppStart.next()!!.getStringExtra("url"))
        // secondaryText moves on from the notice; after 600 ms the next started intent is the main
        // activity, which the test starts itself.
        html.secondaryText.performClick()
        AppStart.idle(600)
        val main = AppStart.start(AppStart.next()!!) as MainActivity
        val form = loginForm(main)
        // On the login screen the second link opens a page whose WebView's last loaded URL must be
        // the privacy URL.
        links(form.htmlText)[1].onClick(form.htmlText)
        val web = AppStart.start(AppStart.next()!!)
        val page = shadowOf(web.findViewById<WebView>(R.id.base_load_v)).lastLoadedUrl
        assertEquals(ServiceUrls.privacyUrl, page)
        assertTrue(page.endsWith("/app/PrivacyServices"))
        // the web host serves both pages
        assertTrue(AppStart.get(server.webHost() + "/app/PrivacyServices").contains("<h1>"))
        assertTrue(AppStart.get(server.webHost() + "/app/TermsOfService").contains("<h1>"))
    }

    @Test
    fun skillTagsFromTheDrawerAreSavedWithAToastAndThePageCloses() {
        val token = server.token("13800138001")
        val main = AppStart.mainLoggedIn(token)
        // Opened from the drawer, the page shows its toolbar and save is enabled, since this nurse
        // already has skills selected.
        AppStart.openDrawerItem(main, "技能设置")
        val page = main.findFragment(SkillTagFragment::class.java)
        val skills = page.binding
        AppStart.until("the skill tags") { skills.rv.childCount > 0 }
        assertEquals(View.VISIBLE, skills.toolbar.visibility)
        assertTrue(skills.btSave.isEnabled)
        val adapter = skills.rv.adapter as com.drarivia.relieved.ui.user.a.SkillTagAdapter
        // none selected: no save
        for (i in adapter.data.indices) if (adapter.data[i].isSelect) skills.rv.getChildAt(i).performClick()
        assertFalse(skills.btSave.isEnabled)
        skills.rv.getChildAt(4).performClick()
        skills.rv.getChildAt(5).performClick()
        // Saves only rows 4 and 5; the page then toasts and closes.
        skills.btSave.performClick()
        toast("保存成功")
        AppStart.idle(500)
        assertNull(main.findFragment(SkillTagFragment::class.java))
        val saved = AppStart.get(server.baseUrl() + "relievedcare/skill/skills", token)
        // Collects, in response order, the id of every skill whose JSON object carries is_selected
        // 1, and expects exactly the two chosen ids.
        val ids = Regex("\\{\"id\":(\\d+),\"skill\":\"[^\"]*\",\"is_selected\":1").findAll(saved).map { it.groupValues[1].toInt() }.toList()
        assertEquals(listOf(adapter.data[4].id, adapter.data[5].id), ids)
    }
}
