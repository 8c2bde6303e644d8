/*
 * Handles the third certification step: personal identity details, a region of province, city and
 * area, and up to three identity photos. The region IDs come from the saved info or from
 * setRegion, while the name, phone, ID number, address and invitee phone are passed straight into
 * submit. Each photo is attached only if it has been set, and all three are cleared after a
 * successful submit. On success this step calls onSubmitSuccess on the view rather than
 * goToNextStep.
 */
package com.drarivia.relieved.ui.user.certification

import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.CertificationInfoBean
import com.drarivia.relieved.ui.user.authentication.nurse.NurseCertificationFragment3
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.OkGo
import java.io.File

class NurseCertificationStep3Presenter : BasePresenter<NurseCertificationFragment3>() {

    /**
     * The three region IDs are filled together, either from the info response or by setRegion, and
     * are sent as they are, even when null.
     */
    private var provinceId: String? = null
    private var cityId: String? = null
    private var areaId: String? = null

    /**
     * Each photo is optional on its own and is sent only when non-null.
     */
    private var certFrontPhoto: File? = null
    private var certBackPhoto: File? = null
    private var handCertPhoto: File? = null


    fun loadCertificationInfo() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/certification/info")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<CertificationInfoBean>>(getView()) {
                    override fun onResponse(model: HttpModel<CertificationInfoBean>) {
                        val data = model.data
                        // The saved region becomes the default, so submitting without choosing a
                        // region sends the earlier one.
                        provinceId = data.province_id
                        cityId = data.city_id
                        areaId = data.area_id

                        getView().fillData(data)
                        getView().showLoading()
                    }
                })
    }


    /**
     * The form strings map to server fields by position: etIdNumber is sent as certificate and
     * etInviteesPhone as bd_mobile.
     */
    fun submit(etName: String, etPhoneNumber: String, etIdNumber: String, etAddress: String, etInviteesPhone: String) {
        val params = HttpParams()
        params.put("progress_step", 3)
        params.put("user_name", etName)
        params.put("mobile", etPhoneNumber)
        params.put("certificate", etIdNumber)
        params.put("province_id", provinceId)
        params.put("city_id", cityId)
        params.put("area_id", areaId)
        params.put("address", etAddress)
        params.put("bd_mobile", etInviteesPhone)

        // Each photo is checked separately; for example, if only the back photo is set, only
        // cert_back_photo is sent.
        val certFrontPhoto = this.certFrontPhoto
        if (certFrontPhoto != null) {
            params.put("cert_front_photo", certFrontPhoto)
        }

        val certBackPhoto = this.certBackPhoto
        if (certBackPhoto != null) {
            params.put("cert_back_photo", certBackPhoto)
        }

        val handCertPhoto = this.handCertPhoto
        if (handCertPhoto != null) {
            params.put("hand_cert_photo", handCertPhoto)
        }

        OkGo.post(AppConfig.instance.apiHost + "relievedcare/certification/submit")
                .tag(this)
                .params(params)
                .execute(object : HttpResultCallback<HttpModel<*>>(getContext()) {
                    override fun onResponse(model: HttpModel<*>) {
                        // All three photos are cleared, even ones that were not sent, so a
                        // resubmit includes only photos picked again.
                        this@NurseCertificationStep3Presenter.certFrontPhoto = null
                        this@NurseCertificationStep3Presenter.certBackPhoto = null
                        this@NurseCertificationStep3Presenter.handCertPhoto = null
                        getView().onSubmitSuccess()
                    }
                })
    }

    fun setCertFrontPhoto(certFrontPhoto: File?) {
        this.certFrontPhoto = certFrontPhoto
    }

    fun setCertBackPhoto(certBackPhoto: File?) {
        this.certBackPhoto = certBackPhoto
    }

    fun setHandCertPhoto(handCertPhoto: File?) {
        this.handCertPhoto = handCertPhoto
    }

    /**
     * Setting all three IDs in one call keeps the province, city and area from one selection
     * together.
     */
    fun setRegion(provinceId: String, cityId: String, areaId: String) {
        this.provinceId = provinceId
        this.cityId = cityId
        this.areaId = areaId
    }
}
