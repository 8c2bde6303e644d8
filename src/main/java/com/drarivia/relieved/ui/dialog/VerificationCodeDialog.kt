/*
 * Bottom dialog for entering a verification code. It shows a title plus optional content and tips.
 * The send button asks the listener to resend, and startCountdown then swaps that button for a
 * timer button. The timer counts down for sixty seconds and then swaps the buttons back. Confirm
 * passes the typed code to the listener only when the input is non-empty. The dialog ignores back
 * presses and outside touches.
 */
package com.drarivia.relieved.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogVerificationCodeBinding
import com.library.dialog.BottomDialog
import com.library.util.ToastUtil

/**
 * 验证码弹窗
 */
class VerificationCodeDialog(context: Context?) : BottomDialog<DialogVerificationCodeBinding>(context, R.layout.dialog_verification_code) {
    /**
     * The timer runs 60000 ms in 1000 ms ticks. Integer division shows whole seconds, so 59500 ms
     * left reads as 59.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.timingBt.text = String.format("%d秒后重发", millisUntilFinished / 1000)
        }

        override fun onFinish() {
            mBinding.sendCodeBt.visibility = View.VISIBLE
            mBinding.timingBt.visibility = View.INVISIBLE
        }
    }

    private var verificationListener: OnCancelClickListener? = null

    override fun dismiss() {
        // Stopping the timer first keeps pending ticks from writing into a dismissed dialog.
        cancelTimer()
        super.dismiss()
    }

    private fun cancelTimer() {
        countDownTimer.cancel()
    }

    /**
     * 开启倒计时
     */
    fun startCountdown() {
        mBinding.sendCodeBt.visibility = View.INVISIBLE
        mBinding.timingBt.visibility = View.VISIBLE
        countDownTimer.start()
    }

    /**显示内容*/
    fun showContent(content: String?) {
        // Null or empty input returns early and leaves the text and visibility unchanged; showTips
        // behaves the same way.
        if (TextUtils.isEmpty(content)) return
        mBinding.tvContent.text = content
        mBinding.tvContent.visibility = View.VISIBLE
    }

    /**显示提示*/
    fun showTips(tips: String?) {
        if (TextUtils.isEmpty(tips)) return
        mBinding.tvTips.text = tips
        mBinding.tvTips.visibility = View.VISIBLE
    }

    /**显示标题*/
    fun showTitle(title: String) {
        mBinding.tvTitle.text = title
    }

    /** The callers' names: title, message, amount; reset and complete follow a sent code. */
    fun setTitleText(title: String) = showTitle(title)
    fun setMessageText(content: String?) = showContent(content)
    fun setMoneyText(tips: String?) = showTips(tips)
    /**
     * Both reset and complete just restart the countdown, exactly like startCountdown.
     */
    fun reset() = startCountdown()
    fun complete() = startCountdown()

    public override fun onClick(view: View) {
        when (view.id) {
            // The send button only notifies the listener; the caller must start the countdown. A
            // listener must be set, or !! throws.
            R.id.sendCodeBt -> verificationListener!!.onCancel()
            R.id.closeIv -> dismiss()
            R.id.confirmBt -> {
                val codeInput: EditText = mBinding.verificationCodeEt
                // An empty code shows a toast and returns before hiding the keyboard, so the user
                // can keep typing.
                if (TextUtils.isEmpty(codeInput.text)) {
                    ToastUtil.getInstance().show("请输入验证码")
                    return
                }
                verificationListener!!.onConfirm(codeInput.text.toString())
            }
        }
        // The keyboard is hidden after every other handled click, including close.
        KeyboardUtils.hideSoftInput(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 允许输入框获取焦点并弹出软键盘
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // Back and outside touches never close the dialog, so it ends only through the close icon
        // or a dismiss call.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val binding = mBinding
        binding.onClick = View.OnClickListener(::onClick)
    }

    fun setMOnCancelClickListener(listener: OnCancelClickListener?) {
        verificationListener = listener
    }

    interface OnCancelClickListener {
        /**重新发送验证码*/
        fun onCancel()

        /**提交验证码信息*/
        fun onConfirm(code: String?)
    }

    /**
     * This setter and setMOnCancelClickListener write the same field, so the last call wins.
     */
    fun setOnCancelClickListener(listener: OnCancelClickListener?) {
        verificationListener = listener
    }
}
