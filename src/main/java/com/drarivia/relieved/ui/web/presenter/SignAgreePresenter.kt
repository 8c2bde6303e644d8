/*
 * Presenter for a signing screen that keeps the title, task id, signed flag and file-chooser
 * callbacks for its fragment, and submits a signature. initArguments reads a Bundle and must run
 * before submitSignature, because it sets taskId and type, which submitSignature relies on. A
 * showButton of 0 makes the view go back, and 2 loads the given url as a PDF. After a submission
 * succeeds, the returned signed PDF url is stored and loaded, the flag is reset and the view is
 * told.
 */
package com.drarivia.relieved.ui.web.presenter

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.task.SignSubmitBean
import com.drarivia.relieved.ui.web.SignAgreeFragment
import com.drarivia.relieved.util.SignApi

class SignAgreePresenter : BasePresenter<SignAgreeFragment>() {
    /**
     * Read only inside initArguments, where it chooses what the view does first.
     */
    private var showButton: Int = 0
    private var taskId: String? = null
    private var title: String? = null
    private var signed: Boolean = false
    private var url: String? = null
    /**
     * The JvmName on both accessors keeps them from having the same JVM signatures as the explicit
     * getFileCallback and setFileCallback below.
     */
    var fileCallback: ValueCallback<Uri>? = null
        @JvmName("fileCallbackValue") get
        @JvmName("fileCallbackValue") set
    /**
     * Needs no JvmName, because its explicit accessors use the plural name getFilePathCallbacks
     * and so do not clash.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 决定 submitSignature 使用哪个提交接口：0 为 submitSign，其他为 submitFinishConfirm
     * */
    private var type: Int = 0

    /**
     * If checkLogin(false) returns false, nothing is sent.
     */
    fun sendUserToken() {
        if (checkLogin(false)) {
            view.sendUserToken(userInformation.token)
        }
    }


    /**
     * A null bundle throws here. A showButton other than 0 or 2 only sets the title and fields.
     * With 2, a missing "url" throws at url!!.
     */
    fun initArguments(bundle: Bundle?) {
        showButton = bundle!!.getInt("showButton", 0)
        setTitle(bundle.getString("title"))
        taskId = bundle.getString("taskId")
        signed = bundle.getBoolean("isSign", false)
        type = bundle.getInt("type", 0)
        when (showButton) {
            0 -> view.goBack()
            2 -> {
                url = bundle.getString("url")
                view.loadPdfUrl(url!!)
            }
        }
    }


    fun setSigned(signed: Boolean) {
        this.signed = signed
    }

    fun setTitle(title: String?) {
        this.title = title
        view.setTitleText(title)
    }

    fun setFileCallback(mFileCallback: ValueCallback<Uri>?) {
        this.fileCallback = mFileCallback
    }

    fun setFilePathCallbacks(mFilePathCallbacks: ValueCallback<Array<Uri>>?) {
        this.filePathCallback = mFilePathCallbacks
    }

    fun getTitle(): String? {
        return title
    }


    fun getFileCallback(): ValueCallback<Uri>? {
        return fileCallback
    }

    fun getFilePathCallbacks(): ValueCallback<Array<Uri>>? {
        return filePathCallback
    }

    fun isSigned(): Boolean {
        return signed
    }


    /**
     * taskId!! and signature!! throw before any request is made if either is null. Both branches
     * handle the response the same way and differ only in the endpoint.
     */
    fun submitSignature(signature: String?) {
        if (type == 0) {
            SignApi.instance.submitSign(taskId!!, signature!!, object : HttpResultCallback<HttpModel<SignSubmitBean>>(context) {
                override fun onResponse(model: HttpModel<SignSubmitBean>) {
                    signed = false
                    url = model.data.sign_pdf_url
                    view.loadPdfUrl(url!!)
                    view.notifySignSubmitted()
                }
            })
        } else {
            SignApi.instance.submitFinishConfirm(taskId!!, signature!!, object : HttpResultCallback<HttpModel<SignSubmitBean>>(context) {
                override fun onResponse(model: HttpModel<SignSubmitBean>) {
                    signed = false
                    url = model.data.sign_pdf_url
                    view.loadPdfUrl(url!!)
                    view.notifySignSubmitted()
                }
            })
        }

    }
}
