/*
 * Loads the emergency contact list from the security-center endpoint and deletes a contact by id.
 * The load splits the inviter entry from the other contacts before handing both to
 * EmergencyContactFragment. A delete updates the fragment only in the response callback, after the
 * server replies.
 */
package com.drarivia.relieved.ui.user.security.presenter

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.SecurityCenterContactBean
import com.drarivia.relieved.ui.user.security.EmergencyContactFragment
import com.lzy.okgo.OkGo

class EmergencyContactPresenter : BasePresenter<EmergencyContactFragment>() {

    fun loadContacts() {
        OkGo.get<HttpModel<SecurityCenterContactBean>>(AppConfig.instance.apiHost + "relievedcare/security-center/contact/list")
            .tag(this)
            .execute(object : HttpResultCallback<HttpModel<SecurityCenterContactBean>>(mvpView) {
                protected override fun onResponse(model: HttpModel<SecurityCenterContactBean>) {
                    val list: MutableList<SecurityCenterContactBean.ListBean> =
                        model.data.getList();

                    //找到source_type 为 1的数据（邀请人）
                    var invitee: SecurityCenterContactBean.ListBean? = null
                    // The loop keeps the last entry with source_type 1. For example, entries A(0),
                    // B(1), C(1) give C as the inviter, and A and B stay in the list.
                    for (bean :SecurityCenterContactBean.ListBean in list) {
                        if (bean.getSource_type() == 1) {
                            invitee = bean
                        }
                    }
                    if (invitee != null) {
                        // Removing the inviter before showContacts keeps it out of the adapter, so
                        // the fragment's minimum and maximum counts apply only to the other
                        // contacts.
                        list.remove(invitee)
                        mvpView.showInvitee(invitee)
                    }
                    mvpView.showContacts(list)
                    mvpView.showLoading()
                }
            })
    }

    fun deleteContact(item: SecurityCenterContactBean.ListBean) {
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/security-center/contact/delete")
            .tag(this)
            .params("id", item.getId())
            .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                protected override fun onResponse(model: HttpModel<*>) {
                    // The fragment removes the same object it passed in and does not refetch the
                    // list.
                    mvpView.removeContact(item)
                    mvpView.showToast("已删除")
                }
            })
    }
}
