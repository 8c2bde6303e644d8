/*
 * An update prompt that cannot be cancelled. The setters only store the content text, the hide
 * flag and the download url. onCreate applies them, so they take effect only if called before the
 * dialog is first created. primaryText asks for storage write permission. When that finishes, it
 * opens a DownloadApkDialog for apkUrl and closes this dialog. secondaryText simply dismisses.
 */
package com.drarivia.relieved.ui.dialog

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.DialogUpAppBinding
import com.library.dialog.BaseDialog
import com.library.permission.PermissionCallback
import com.library.permission.PermissionRequest

/**
 * 版本更新提示弹窗
 *
 */
class UpAppDialog(context: Context?) :
    BaseDialog<DialogUpAppBinding>(context, R.layout.dialog_up_app) {
    /**是否隐藏下载按钮*/
    private var hideDownButton = false
    /**文字描述内容*/
    private var contentText:String?=null
    /**下载地址*/
    private var apkUrl:String?=null

    /**
     * 设置提醒文案(更新内容)
     */
    fun setContentText(content:String?){
        contentText = content
    }

    /**
     * 设置是否隐藏下载按钮
     * @param hide Boolean
     */
    fun setHideDownButton(hide:Boolean){
        hideDownButton = hide
    }

    /**
     * 设置下载地址
     * @param url String?
     */
    fun setApkUrl(url:String?){
        apkUrl = url
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // When hideDownButton is true, the download button is removed from the layout entirely.
        mBinding.downBt.visibility = if (hideDownButton) View.GONE else View.VISIBLE
        mBinding.contentTv.text = contentText
        mBinding.setOnClick(object: View.OnClickListener {
            override fun onClick(view: View?) {
                // Handles only primaryText and secondaryText; other views are ignored.
                if(view!!.id==R.id.primaryText){
                    PermissionRequest(context).apply {
                        addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        request(object: PermissionCallback {
                            override fun onFinish() {
                                // apkUrl must have been set to a non-null value before this runs,
                                // or the non-null assertion throws. The download dialog is shown
                                // before this one is dismissed.
                                DownloadApkDialog(context,apkUrl!!).show()
                                dismiss()
                            }

                            // Closing the permission flow does nothing, so the prompt stays open
                            // for another try.
                            override fun onClose() {
                            }
                        })
                    }
                }else if (view.id==R.id.secondaryText){
                    dismiss()
                }
            }
        })
    }


}
