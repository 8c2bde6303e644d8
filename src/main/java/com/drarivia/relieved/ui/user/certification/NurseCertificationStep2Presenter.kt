/*
 * Handles the second certification step, where the professional title is chosen and optionally a
 * professional identity photo is attached. The title list is a fixed local list built on the first
 * request, with no network call involved. loadCertificationInfo seeds professionalType from the
 * saved record, setProfessionalType overrides it, and submit posts progress_step 2 with the
 * current type. After a successful submit the photo is cleared and the view moves to the next
 * step.
 */
package com.drarivia.relieved.ui.user.certification

import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.CertificationInfoBean
import com.drarivia.relieved.data.http.user.ProfessionalTitleBean
import com.drarivia.relieved.ui.user.authentication.nurse.NurseCertificationFragment2
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.OkGo
import java.io.File
import java.util.ArrayList

class NurseCertificationStep2Presenter : BasePresenter<NurseCertificationFragment2>() {

    /**
     * The list is filled lazily, so an empty list means it has not been built yet; since nothing
     * removes entries, it is built only once.
     */
    private var professionalTitles = ArrayList<ProfessionalTitleBean>()
    private var professionalType: String? = null
    private var professionalIdentPhoto: File? = null


    fun submit() {
        val params = HttpParams()
        params.put("progress_step", 2)
        // If neither the info response nor setProfessionalType has supplied a type, null is passed
        // to params.put as is.
        params.put("professional_type", professionalType)

        // The local copy allows a smart cast; the photo field is added only when a file was set.
        val professionalIdentPhoto = this.professionalIdentPhoto
        if (professionalIdentPhoto != null) {
            params.put("professional_ident_photo", professionalIdentPhoto)
        }

        OkGo.post(AppConfig.instance.apiHost + "relievedcare/certification/submit")
                .tag(this)
                .params(params)
                .execute(object : HttpResultCallback<HttpModel<*>>(getContext()) {
                    override fun onResponse(model: HttpModel<*>) {
                        this@NurseCertificationStep2Presenter.professionalIdentPhoto = null
                        getView().goToNextStep()
                    }
                })
    }

    fun loadProfessionalTitles() {
        // A non-empty list means it was already built, so this check keeps repeated dialog
        // openings from appending duplicate entries.
        if (professionalTitles.isNotEmpty()) {
            getView().showJobDialog(professionalTitles)

        } else {
            // Five id and label pairs are added in this order, so the dialog shows them with ids
            // "1" to "5" ascending.
            professionalTitles.add(ProfessionalTitleBean("1", "护士"))
            professionalTitles.add(ProfessionalTitleBean("2", "护师"))
            professionalTitles.add(ProfessionalTitleBean("3", "主管护师"))
            professionalTitles.add(ProfessionalTitleBean("4", "副主任护师"))
            professionalTitles.add(ProfessionalTitleBean("5", "主任护师"))
            getView().showJobDialog(professionalTitles)
        }
    }

    fun loadCertificationInfo() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/certification/info")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<CertificationInfoBean>>(getView()) {
                    override fun onResponse(model: HttpModel<CertificationInfoBean>) {
                        val data = model.data

                        // The saved type becomes the default, so submitting without picking a
                        // title sends the earlier choice.
                        professionalType = data.professional_type

                        getView().showCertificationInfo(data)
                        getView().showLoading()
                    }
                })
    }


    /**
     * The value from the view replaces whatever loadCertificationInfo stored.
     */
    fun setProfessionalType(jobId: String) {
        this.professionalType = jobId
    }


    fun setProfessionalIdentPhoto(professionalIdentPhoto: File?) {
        this.professionalIdentPhoto = professionalIdentPhoto
    }

}
