/*
 * Base presenter for AreaView screens that reads the user and app model from the DataManager
 * singleton and gates actions on them. Each check method returns false when its condition fails
 * and, if asked, posts an EventBus message. loadAreaList fetches areas once per presenter and
 * serves later calls from its cached copy.
 */
package com.drarivia.relieved.base

import com.drarivia.relieved.data.http.AreaAllBean
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.data.prefs.AppModel
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import com.lzy.okgo.OkGo
import org.greenrobot.eventbus.EventBus

/**
 * Presenter 基类，持有数据层与视图层
 */
abstract class BasePresenter<V : AreaView> : com.library.base.mvp.BasePresenter<V>() {
    protected val dataManager: DataManager
    private var areaList: List<AreaAllBean>? = null

    /**
     * 获取用户信息
     */
    val userInfo: UserInfoBean
        get() = dataManager.userInformation
    val userInformation: UserInfoBean get() = userInfo

    /**
     * Reads and writes go straight through to DataManager, so the presenter keeps no copy;
     * loadAppModel and saveAppModel are aliases of this property.
     */
    var appModel: AppModel
        get() = dataManager.appModel
        set(appModel) {
            dataManager.appModel = appModel
        }

    fun loadAppModel(): AppModel = appModel

    fun saveAppModel(appModel: AppModel) {
        this.appModel = appModel
    }

    /**
     * Passes only when the stored user's status is exactly 1; checkLogin and checkSkillTag follow
     * the same pattern on isLogin and is_skill, each posting its own event when isMsg is true.
     */
    fun checkAuthentication(isMsg: Boolean): Boolean {
        var passed = true
        if (dataManager.userInformation.status != 1) {
            passed = false
            if (isMsg) {
                EventBus.getDefault()
                    .post(EventMessage(EventEnum.SHOW_AUTHENTICATION_MAIN))
            }
        }
        return passed
    }

    fun checkLogin(isMsg: Boolean): Boolean {
        var passed = true
        if (!appModel.isLogin) {
            passed = false
            if (isMsg) {
                EventBus.getDefault()
                    .post(EventMessage(EventEnum.SHOW_LOGIN_MAIN))
            }
        }
        return passed
    }

    fun checkSkillTag(isMsg: Boolean): Boolean {
        var passed = true
        if (dataManager.userInformation.is_skill != 1) {
            passed = false
            if (isMsg) {
                EventBus.getDefault()
                    .post(EventMessage(EventEnum.SHOW_SET_SKILL_TAG))
            }
        }
        return passed
    }

    /**
     * The first successful response is cached in areaList, so later calls show the list without a
     * request; the view must still be attached when the response arrives, since it is dereferenced
     * with !!.
     */
    open fun loadAreaList() {
        if (areaList != null) {
            view!!.showAddressList(areaList as List<AreaAllBean>)
        } else {
            OkGo.get<HttpModel<List<AreaAllBean>>>(AppConfig.apiHost + "relievedcare/area/all").tag(this)
                .execute(object : HttpResultCallback<HttpModel<List<AreaAllBean>>>(context) {
                    override fun onResponse(model: HttpModel<List<AreaAllBean>>) {
                        areaList = model.data
                        view!!.showAddressList(areaList!!)
                    }
                })
        }
    }

    init {
        dataManager = DataManager.instance
    }
}
