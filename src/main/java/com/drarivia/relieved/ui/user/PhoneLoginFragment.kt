/*
 * Phone login screen with three inputs: phoneNumberEt, checkCodeEt and verificationCodeEt. Clicks
 * send the inputs to PhoneLoginPresenter, which requests the SMS code and submits the login. The
 * presenter calls back into showCountdown, showSendCodeButton, loadImage, postLoginSuccessEvent
 * and openSkillTagPage to drive the view. Every text change and click reruns
 * updateSendButtonState, so the enabled state of the buttons follows the field contents. The
 * captcha image is fetched each time the page becomes visible or the image is tapped. The
 * presenter's countdown runs only between resume and pause.
 */
package com.drarivia.relieved.ui.user

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.databinding.UserFragmentLoginPhoneBinding
import com.drarivia.relieved.ui.user.presenter.PhoneLoginPresenter
import com.drarivia.relieved.ui.web.WebActivity
import com.drarivia.relieved.util.EventEnum
import com.drarivia.relieved.util.ServiceUrls
import com.library.GlideUtils
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import com.library.view.html.OnClickATagListener
import org.greenrobot.eventbus.EventBus

@BaseTarget(fragmentName = "手机号登录")
class PhoneLoginFragment : RxFragment<PhoneLoginPresenter, UserFragmentLoginPhoneBinding>(), TextWatcher {

    private val layoutId: Int = R.layout.user_fragment_login_phone

    /**
     * Both buttons are disabled first, then re-enabled in two steps. Send-code needs phone and
     * checkCode non-empty; login also needs verificationCodeEt. For example, with phone and
     * checkCode filled but verificationCodeEt empty, send-code turns enabled with the main text
     * color and login stays disabled.
     */
    private fun updateSendButtonState() {
        val color = ColorUtils.getColor(R.color.auxiliary_text_color)
        mBinding.sendCodeBt.setTextColor(color)
        mBinding.sendCodeBt.isEnabled = false
        mBinding.loginBt.isEnabled = false

        val phoneText = mBinding.phoneNumberEt.text
        val checkCodeText = mBinding.checkCodeEt.text
        if (TextUtils.isEmpty(phoneText) || TextUtils.isEmpty(checkCodeText)) {
            return
        }

        mBinding.sendCodeBt.isEnabled = true
        mBinding.sendCodeBt.setTextColor(ColorUtils.getColor(R.color.main_text_color))

        val codeText = mBinding.verificationCodeEt.text
        if (TextUtils.isEmpty(codeText)) {
            return
        }

        mBinding.loginBt.isEnabled = true
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        mBinding.setOnClick(this::onClick)

        // Stretches mBinding.view to the full screen height in pixels, replacing the height the
        // layout declared.
        val layoutParams = mBinding.view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = ScreenUtils.getScreenHeight()
        mBinding.view.layoutParams = layoutParams

        mBinding.htmlText.setOnClickATagListener(object : OnClickATagListener {

            override fun onClick(widget: View?, spannedText: String?, href: String?): Boolean {
                // An href of "1" opens the terms URL. Any other value, including null, opens the
                // privacy URL. Returning true marks the tap as handled.
                val url = if (href.equals("1")) {
                    ServiceUrls.termsUrl
                } else {
                    ServiceUrls.privacyUrl
                }
                startActivity(WebActivity.createIntent(requireContext(), url))
                return true
            }

            override fun useDefault(): Boolean {
                return false
            }
        })
        mBinding.htmlText.setHtml(getString(R.string.login_protection_text))

        // Runs once before the watchers are attached, so empty fields start with both buttons
        // disabled.
        updateSendButtonState()
        mBinding.phoneNumberEt.addTextChangedListener(this)
        mBinding.checkCodeEt.addTextChangedListener(this)
        mBinding.verificationCodeEt.addTextChangedListener(this)
    }

    override fun onVisible() {
        super.onVisible()
        // A fresh captcha is requested on every visibility change, not only the first one.
        presenter.requestCaptcha()
    }

    override fun onBackPressed(): Boolean {
        // Back sends the whole task to the background instead of popping. Returning true consumes
        // the event, so back never leaves this screen.
        mActivity.moveTaskToBack(false)
        return true
    }

    override fun createPresenter(): PhoneLoginPresenter {
        return PhoneLoginPresenter()
    }

    fun showSendCodeButton() {
        mBinding.sendCodeBt.visibility = View.VISIBLE
        mBinding.timingBt.visibility = View.INVISIBLE
    }

    /**
     * 显示验证码倒计时
     */
    fun showCountdown(countdownSeconds: Int) {
        mBinding.sendCodeBt.visibility = View.INVISIBLE
        mBinding.timingBt.visibility = View.VISIBLE
        // For example, 42 renders as "42秒后重发".
        mBinding.timingBt.text = String.format("%s秒后重发", countdownSeconds)
    }

    /**
     * 加载验证码图片
     */
    fun loadImage(captchaImage: String?) {
        // context!! throws if the fragment is detached, so the presenter must call this only while
        // attached.
        GlideUtils.getRequestManager(context!!).load(captchaImage).into(mBinding.imageIcon)
    }

    /**
     * 登录成功，发布事件
     */
    fun postLoginSuccessEvent() {
        EventBus.getDefault().post(EventMessage(EventEnum.LOGIN_SUCCESS))
    }

    fun openSkillTagPage() {
        start(SkillTagFragment.newInstanceWithoutToolbar())
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // The countdown runs only while the fragment is resumed. onFragmentPause stops it again.
        presenter.startCountdown()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()

        presenter.stopCountdown()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        // Tapping the captcha image reuses onVisible to fetch a new image.
        if (v == mBinding.imageIcon) {
            onVisible()
        } else if (v == mBinding.sendCodeBt) {
            val phone = mBinding.phoneNumberEt.text.toString()
            val checkCode = mBinding.checkCodeEt.text.toString()
            presenter.requestSmsCode(phone, checkCode)
        } else if (v == mBinding.loginBt) {
            // The agreement checkbox must be ticked. Otherwise a toast is shown and the return
            // skips the button refresh below.
            if (!mBinding.cb.isChecked) {
                showToast("请阅读并同意《服务条款》和《隐私政策》")
                return
            }

            val phone = mBinding.phoneNumberEt.text.toString()
            val checkCode = mBinding.checkCodeEt.text.toString()
            val captcha = mBinding.verificationCodeEt.text.toString()
            presenter.submitLogin(phone, checkCode, captcha)
        }

        // Re-evaluates the buttons after any click, because a click may have changed what they
        // should show.
        updateSendButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSendButtonState()
    }

    override fun afterTextChanged(s: Editable?) {

    }

    companion object {
        fun newInstance(): PhoneLoginFragment {
            return PhoneLoginFragment()
        }
    }
}
