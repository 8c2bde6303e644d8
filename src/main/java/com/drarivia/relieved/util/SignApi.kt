/*
 * Sends the signature-related HTTP calls through OkGo: a GET for the certification hospital list
 * and two multipart POSTs that upload a signature image together with a task id. Every request is
 * tagged with the SignApi object, so OkGo can cancel them together by that tag. Results go
 * straight to the caller's HttpResultCallback, and instance returns the same object.
 */
package com.drarivia.relieved.util

import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.task.SignSubmitBean
import com.drarivia.relieved.data.http.user.CertificationHospitalsBean
import com.lzy.okgo.OkGo
import java.io.File

object SignApi {
    val instance: SignApi get() = this

    fun fetchHospitals(callBack: HttpResultCallback<HttpModel<CertificationHospitalsBean>>) {
        OkGo.get<HttpModel<CertificationHospitalsBean>>(AppConfig.apiHost + "relievedcare/v1.4.0/certification/hospitals")
            .tag(this).execute(callBack)
    }

    fun submitFinishConfirm(
        taskId: String,
        signImage: String,
        callBack: HttpResultCallback<HttpModel<SignSubmitBean>>
    ) {
        // Wraps the local path in a File, so the image is sent as a file part named sign_image
        // alongside task_id.
        OkGo.post<HttpModel<SignSubmitBean>>(AppConfig.apiHost + "relievedcare/v1.4.1/task-order/finish-confirm-submit")
            .tag(this)
            .params("task_id", taskId)
            .params("sign_image", File(signImage))
            .execute(callBack)
    }

    fun submitSign(
        taskId: String,
        signImage: String,
        callBack: HttpResultCallback<HttpModel<SignSubmitBean>>
    ) {
        OkGo.post<HttpModel<SignSubmitBean>>(AppConfig.apiHost + "relievedcare/v1.4.0/task-order/sign-submit")
            .tag(this)
            .params("task_id", taskId)
            .params("sign_image", File(signImage))
            .execute(callBack)
    }

}
