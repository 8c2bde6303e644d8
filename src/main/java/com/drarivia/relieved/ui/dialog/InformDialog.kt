/*
 * Shows a consent notice that cannot be cancelled. Its HTML body comes from a string resource.
 * Link taps open the terms page or the privacy page in WebActivity. Tapping secondaryText
 * dismisses the dialog and calls the confirm listener. Tapping primaryText dismisses it and kills
 * the app's own process.
 */
package com.drarivia.relieved.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogInformBinding
import com.drarivia.relieved.ui.web.WebActivity
import com.drarivia.relieved.util.ServiceUrls
import com.library.dialog.BaseDialog
import com.library.view.html.OnClickATagListener

/**
 * @Description 用户协议告知框
 */
class InformDialog(context: Context?) :
    BaseDialog<DialogInformBinding>(context, R.layout.dialog_inform) {
    private var confirmListener: InformConfirmListener? = null

    /**
     * 点击事件
     * @param view View*/
    override fun onClick(view: View) {
        // Runs first for every clicked view, so the dialog closes before the listener or the
        // process kill.
        dismiss()
        if (view == mBinding.secondaryText)
            confirmListener?.onConfirm()
        else if (view == mBinding.primaryText) {
            // Ends the app's process, so declining the notice closes the app.
            Process.killProcess(Process.myPid())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.setOnClick(::onClick)
        mBinding.htmlContent.setOnClickATagListener(object :OnClickATagListener{
            override fun onClick(view: View?, title: String?, href: String?): Boolean {
                // Only an href exactly equal to "1" opens the terms page. Any other href,
                // including null, opens the privacy page.
                val url = if(href.equals("1")){
                    ServiceUrls.instance.termsUrl
                }else{
                    ServiceUrls.instance.privacyUrl
                }
                context.startActivity(WebActivity.createIntent(context,url))
                return true
            }

            override fun useDefault(): Boolean {
                return false
            }
        })
        mBinding.htmlContent.setHtml(context.getString(R.string.inform_dialog_content))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 设置点击监听
     * @param listener InformConfirmListener?
     */
    fun setOnConfirmClickListener(listener: InformConfirmListener?) {
        confirmListener = listener
    }

    /**
     * 点击回调
     */
    interface InformConfirmListener {
        /**
         * 点击完成
         */
        fun onConfirm()
    }
}
