/*
 * Builds the main screen's three pager tabs, then fills the header, unread count, security layer
 * and menu from the user info endpoint. showLoading must run first so tabs is filled and handed to
 * the view, and loadUserInfo makes its request only when logged in. userStatus and securityFinish
 * remember the previous response, so the status-change event and the menu rebuild happen only when
 * either value differs. Both fields are written at the very end of onResponse, after every view
 * call.
 */
package com.drarivia.relieved.ui.main.launch

import com.drarivia.relieved.R
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.jpush.JPushTagMode
import com.drarivia.relieved.ui.home.HomeFragment
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.main.i.CodedLabel
import com.drarivia.relieved.ui.main.i.TitledFragment
import com.drarivia.relieved.ui.task.main.TaskMainFragment
import com.drarivia.relieved.ui.task.ota.OtaTaskMainFragment
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import com.lzy.okgo.OkGo
import org.greenrobot.eventbus.EventBus

class MainFragmentPresenter : BasePresenter<MainFragment>() {

    /**
     * All slots stay null until showLoading fills them.
     */
    val tabs: Array<TitledFragment?> = arrayOfNulls(3)

    /**
     * Both start unknown, so the first response always builds the menu.
     */
    private var userStatus: Int? = null
    private var securityFinish: Int? = null

    fun showLoading() {
        tabs.clone()
        tabs[0] = TitledFragment("安心医护", HomeFragment.newInstance());
        tabs[1] = TitledFragment("任务单", TaskMainFragment.newInstance())
        tabs[2] = TitledFragment("酒店任务", OtaTaskMainFragment.newInstance());
        view.setFragments(tabs)
        checkLogin(true)
    }

    fun loadUserInfo() {
        // When not logged in, no request is made and JPushTagMode is initialised instead.
        if (!checkLogin(false)) {
            JPushTagMode.init();
            return
        }
        OkGo.get<HttpModel<UserInfoBean>>(AppConfig.instance.apiHost + "relievedcare/user/info")
            .tag(this)
            .execute(object : HttpResultCallback<HttpModel<UserInfoBean>>() {
                override fun onResponse(httpModel: HttpModel<UserInfoBean>) {
                    val data = httpModel.data
                    // The fresh user info is cached in dataManager before any view update.
                    dataManager.userInformation = data
                    JPushTagMode.setAllowlist(data.isMessagePush);
                    view.setMsgNumber(data.total_unread_num)
                    JPushTagMode.setAllowlist(data.isMessagePush);
                    val status = data.status
                    val security_finish = data.security_finish

                    // Rebuild the menu only when the account or security state changed
                    if (userStatus != status || securityFinish != security_finish) {
                        // Subscribers get the event before the new menu reaches the view, and this
                        // also happens on the first response because both fields start null.
                        EventBus.getDefault().post(EventMessage(EventEnum.USER_AUTHENTICATION_STATUS_CHANGE))
                        val list = java.util.ArrayList<CodedLabel>()
                        // Status 1 yields eight entries with the asset item after messages; any
                        // other status yields three: the certification, message and settings
                        // entries.
                        if (data.status == 1) {
                            list.add(CodedLabel(R.drawable.icon_schedule, "排班设置"))
                            list.add(CodedLabel(R.drawable.icon_work, "工作日历"))
                            list.add(CodedLabel(R.drawable.icon_skill, "技能设置"))
                            list.add(CodedLabel(R.drawable.icon_safety, "安全中心"))
                        }
                        list.add(CodedLabel(R.drawable.icon_certification_gray, "资质认证"))
                        list.add(CodedLabel(R.drawable.icon_message_gray, "消息中心"))
                        if (data.status == 1) {
                            list.add(CodedLabel(R.drawable.icon_money, "资产管理"))
                        }
                        list.add(CodedLabel(R.drawable.icon_settings, "设置"))
                        view.setMenus(list)
                    }

                    // Only status 1 shows the user's details; any other status shows a fixed
                    // greeting.
                    if (status == 1) {
                        view.setUserInfo(data)
                    } else {
                        view.setUserHint("新的一天又开始啦")
                    }

                    // A security_finish of 1 shows the security layer, and any other value hides
                    // it.
                    if (security_finish == 1) {
                        view.showSecurityLayer()
                    } else {
                        view.hideSecurityLayer()
                    }

                    checkSkillTag(true)

                    // Because these are stored last, an exception earlier in this callback keeps
                    // the old values, and the next response retries the menu rebuild.
                    userStatus = status;
                    securityFinish = security_finish;
                }
            })
    }
}
