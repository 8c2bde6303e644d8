/*
 * Collects the first certification step's form state (organization province, department, validity
 * dates, hospital and a qualification photo) and posts it to the certification submit endpoint
 * with progress_step 1. The department and hospital lists are fetched on the first picker request
 * and kept in fields, so later picker requests reuse them without a network call.
 * loadCertificationInfo seeds the ID and date fields from the server's saved record, and the
 * setters then overwrite them as the user picks values. submit sends whatever those fields hold at
 * that moment, together with the two strings passed in.
 */
package com.drarivia.relieved.ui.user.certification

import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.DepartmentBean
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.user.CertificationHospitalsBean
import com.drarivia.relieved.data.http.user.CertificationInfoBean
import com.drarivia.relieved.ui.user.authentication.nurse.NurseCertificationFragment1
import com.drarivia.relieved.util.SignApi
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.OkGo
import java.io.File

class NurseCertificationStep1Presenter : BasePresenter<NurseCertificationFragment1>() {

    /**
     * A null value means the list has not been fetched yet; it is set from the first successful
     * response and never reset here, so every later call reuses it for this presenter's lifetime.
     */
    private var departments: List<DepartmentBean.ListBean>? = null
    private var hospitals: List<CertificationHospitalsBean.HospitalsBean>? = null

    /**
     * These values are kept between the view's selections and submit; any that neither the info
     * response nor a setter has filled stays null and is handed to params.put unchanged.
     */
    private var organizationProvinceId: String? = null
    private var departmentId: String? = null
    private var validityStartTime: String? = null
    private var validityEndTime: String? = null
    private var hospitalId: String? = null

    /**
     * The photo is sent only when set, and it is cleared after a successful submit, so a resubmit
     * without picking a new photo omits the field.
     */
    private var qualificationPhoto: File? = null

    fun loadDepartments() {
        if (departments != null) {
            getView().showDepartmentPicker(departments!!)
        } else {
            // Tagging the request with this presenter lets OkGo cancel it by that tag.
            OkGo.get(AppConfig.instance.apiHost + "relievedcare/certification/departments")
                    .tag(this)
                    .execute(object : HttpResultCallback<HttpModel<DepartmentBean>>(getContext()) {
                        override fun onResponse(model: HttpModel<DepartmentBean>) {
                            val departmentBean = model.data
                            val datas = departmentBean.list
                            // Storing the list here makes the next loadDepartments call open the
                            // picker directly from the cache.
                            departments = datas
                            getView().showDepartmentPicker(departments!!)
                        }
                    })
        }
    }

    fun loadCertificationInfo() {
        OkGo.get(AppConfig.instance.apiHost + "relievedcare/certification/info")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<CertificationInfoBean>>(getView()) {
                    override fun onResponse(model: HttpModel<CertificationInfoBean>) {
                        val data = model.data

                        // The saved server values become the defaults, so submitting without
                        // touching a picker sends the earlier choices again.
                        organizationProvinceId = data.organization_province_id
                        departmentId = data.department_id
                        validityStartTime = data.validity_start_time
                        validityEndTime = data.validity_end_time
                        // The value goes through the nullable setter, so a record without a
                        // hospital also clears any hospital chosen earlier.
                        setHospitalId(data.hospital_id)

                        getView().fillCertificationInfo(data)
                        getView().showLoading()
                    }
                })
    }

    fun loadHospitals() {
        if (hospitals != null) {
            getView().showHospitalPicker(hospitals!!)
        } else {
            // Hospitals come through SignApi instead of a direct OkGo call, but they are cached
            // the same way as departments.
            SignApi
                    .fetchHospitals(object : HttpResultCallback<HttpModel<CertificationHospitalsBean>>(getContext()) {
                        override fun onResponse(model: HttpModel<CertificationHospitalsBean>) {
                            val certificationHospitalsBean = model.data

                            val datas = certificationHospitalsBean.list

                            hospitals = datas
                            getView().showHospitalPicker(hospitals!!)
                        }
                    })
        }
    }

    /**
     * The organization name and hospital name come in as plain strings from the caller, while the
     * IDs and dates come from the presenter's fields.
     */
    fun submit(etNameOfOrganization: String, hospitalName: String) {
        val params = HttpParams()
        params.put("progress_step", 1)
        params.put("organization", etNameOfOrganization)
        params.put("organization_province_id", organizationProvinceId)
        params.put("department_id", departmentId)
        params.put("validity_start_time", validityStartTime)
        params.put("validity_end_time", validityEndTime)
        params.put("hospital_id", hospitalId)
        params.put("hospital_name", hospitalName)

        // A local copy is needed because a mutable property cannot be smart-cast to non-null for
        // the put call.
        val qualificationPhoto = this.qualificationPhoto
        if (qualificationPhoto != null) {
            params.put("qualification_photo", qualificationPhoto)
        }

        OkGo.post(AppConfig.instance.apiHost + "relievedcare/certification/submit")
                .tag(this)
                .params(params)
                .execute(object : HttpResultCallback<HttpModel<*>>(getContext()) {
                    override fun onResponse(model: HttpModel<*>) {
                        // The qualified this reaches the presenter's field from inside the
                        // anonymous callback object.
                        this@NurseCertificationStep1Presenter.qualificationPhoto = null
                        getView().goToNextStep()
                    }
                })
    }

    fun setValidityStartTime(validityStartTime: String?) {
        this.validityStartTime = validityStartTime
    }

    fun setValidityEndTime(validityEndTime: String?) {
        this.validityEndTime = validityEndTime
    }


    /**
     * The parameter is named showText, but its value is stored and later sent as department_id.
     */
    fun setDepartmentId(showText: String) {
        this.departmentId = showText
    }


    fun setOrganizationProvinceId(id: String) {
        this.organizationProvinceId = id
    }

    fun setHospitalId(hospitalId: String?) {
        this.hospitalId = hospitalId
    }

    fun setQualificationPhoto(qualificationPhoto: File?) {
        this.qualificationPhoto = qualificationPhoto
    }

}
