/*
 * Presenter for a general web screen: initArguments reads showButton from a Bundle and picks how
 * the fragment shows content. It can go back, load a web url, load a PDF page, load a url with the
 * toolbar hidden, or fetch an article by id and load its page. Every setTitle both stores the
 * title and pushes it to the toolbar, so the article title replaces the argument title once it
 * arrives. The presenter also holds file-chooser callbacks for the fragment and forwards the login
 * token.
 */
package com.drarivia.relieved.ui.web.presenter

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.read.ArticleDetailsBean
import com.drarivia.relieved.ui.web.WebFragment
import com.lzy.okgo.OkGo

class WebPresenter : BasePresenter<WebFragment>() {
    private var showButton: Int = 0
    private var title: String? = null
    /**
     * Both properties carry JvmName so that their generated accessors do not clash with the
     * explicit get/set methods further down.
     */
    var fileCallback: ValueCallback<Uri>? = null
        @JvmName("fileCallbackValue") get
        @JvmName("fileCallbackValue") set
    var filePathCallbacks: ValueCallback<Array<Uri>>? = null
        @JvmName("filePathCallbacksValue") get
        @JvmName("filePathCallbacksValue") set


    /**
     * Sends a GET to apiHost + "relievedcare/cms/detail" with the id, which may be null. On
     * response it sets the title from the article, loads its h5_url and then calls showLoading.
     */
    private fun loadArticle(articleId: String?) {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/cms/detail").params("id", articleId).execute(object : HttpResultCallback<HttpModel<ArticleDetailsBean>>(view) {
            override fun onResponse(model: HttpModel<ArticleDetailsBean>) {
                val mArticleDetailsBean = model.data
                setTitle(mArticleDetailsBean.title)
                view.loadUrl(mArticleDetailsBean.h5_url)
                view.showLoading()
            }
        })
    }

    /**
     * A null bundle throws. For 1 to 3 a missing "url" throws at !!. Any other showButton only
     * sets the title.
     */
    fun initArguments(bundle: Bundle?) {
        showButton = bundle!!.getInt("showButton", 0)
        setTitle(bundle.getString("title"))
        when (showButton) {
            //0 返回
            0 -> view.goBack()
            1 -> view.loadWebUrl(bundle.getString("url")!!)
            2 -> view.loadPdfPage(bundle.getString("url")!!)
            3 ->  view.loadUrlHideToolbar(bundle.getString("url")!!)
            4 -> loadArticle(bundle.getString("articleId"))
        }

    }


    fun setTitle(title: String?) {
        this.title = title
        view.setToolbarTitle(title)
    }

    fun setFileCallback(mFileCallback: ValueCallback<Uri>?) {
        this.fileCallback = mFileCallback
    }

    fun setFilePathCallbacks(mFilePathCallbacks: ValueCallback<Array<Uri>>?) {
        this.filePathCallbacks = mFilePathCallbacks
    }

    fun getTitle(): String? {
        return title
    }


    fun getFileCallback(): ValueCallback<Uri>? {
        return fileCallback
    }

    fun getFilePathCallbacks(): ValueCallback<Array<Uri>>? {
        return filePathCallbacks
    }


    fun sendUserToken() {
        if (checkLogin(false)) {
            view.sendUserToken(userInformation.token)
        }
    }


}
