/*
 * Backs the add/edit contact form. readArguments stores the contact being edited, if one was
 * passed. loadFormData then builds the fixed relationship list once and, for an edit, matches the
 * stored relation type and fills the form. relationType is shared state: it is set by that match
 * or by setRelationType from the picker, and submitContact sends it together with the contact's
 * id.
 */
package com.drarivia.relieved.ui.user.security.presenter

import android.os.Bundle
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.ProfessionalTitleBean
import com.drarivia.relieved.data.http.user.SecurityCenterContactBean
import com.drarivia.relieved.ui.user.security.EmergencyContactAddFragment
import com.lzy.okgo.OkGo

class EmergencyContactAddPresenter : BasePresenter<EmergencyContactAddFragment>() {

    private var relationType: String? = null

    private var contact: SecurityCenterContactBean.ListBean? = null

    private var relationshipList: ArrayList<ProfessionalTitleBean> = ArrayList()

    fun loadFormData() {
        // The emptiness check keeps repeated loadFormData calls from appending the five entries,
        // with ids "1" to "5", a second time.
        if (relationshipList.isEmpty()) {
            relationshipList.add(ProfessionalTitleBean("1", "爱人"))
            relationshipList.add(ProfessionalTitleBean("2", "父母"))
            relationshipList.add(ProfessionalTitleBean("3", "子女"))
            relationshipList.add(ProfessionalTitleBean("4", "朋友"))
            relationshipList.add(ProfessionalTitleBean("5", "其他"))
        }

        if (contact == null) {
            //新增
            mvpView.showLoading()
        } else {
            //修改
            for (bean in relationshipList) {
                // Ids are compared as strings. If no entry matches, relationType keeps its
                // previous value.
                if (bean.id.equals(contact!!.relation_type)) {
                    relationType = bean.id
                }
            }
            mvpView.fillForm(
                contact!!.name, contact!!.mobile,
                contact!!.relation_type_text
            )
            mvpView.showLoading()
        }
    }

    fun requestRelationshipPicker() {
        mvpView.showRelationshipPicker(relationshipList)
    }

    fun submitContact(name: String, phone: String) {
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/security-center/contact/submit")
            .tag(this)
            .params("id", if (contact == null) "" else contact!!.id)
            .params("name", name)
            .params("mobile", phone)
            .params("relation_type", relationType)
            .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                protected override fun onResponse(model: HttpModel<*>) {
                    // The fragment posts the save event and closes its page, then the toast is
                    // shown.
                    mvpView.onContactSaved()
                    mvpView.showToast("保存成功")
                }
            })
    }

    fun readArguments(bundle: Bundle?) {
        val serializable = bundle!!.getSerializable("contact");
        if (serializable != null){
            // Cast back from the Serializable that EmergencyContactAddFragment.newInstance stored
            // under "contact".
            contact = serializable as SecurityCenterContactBean.ListBean
        }
    }

    fun setRelationType(jobId: String) {
        relationType = jobId
    }
}
