/*
 * Drives the detail screen for one task order. It fetches the order, caches its order number and
 * two document URLs, and tells the fragment which widgets to show for the order's status. Its
 * other methods post the user's actions keyed by taskId: accept or refuse, tracking steps,
 * location, media, remarks, write-off code and exception type. The four calls that change order
 * state (tracking, upload confirmation, accept or refuse, exception) each post a status-change
 * event and ask the view to refresh. taskId must be set before any request, and orderSn and both
 * document URLs exist only after loadOrderDetail has succeeded.
 */
package com.drarivia.relieved.ui.task.detail

import android.text.TextUtils
import cn.ucloud.ufile.bean.PutObjectResultBean
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.FilesBean
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.task.CheckLocationBean
import com.drarivia.relieved.data.http.task.MobileSecretBean
import com.drarivia.relieved.data.http.task.TaskOrderDetailBean
import com.drarivia.relieved.data.http.task.barcode.TaskSamplingLoadBean
import com.drarivia.relieved.data.http.task.barcode.UnusualTypesBean
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.util.EventEnum
import com.drarivia.relieved.util.UfileUploader
import com.drarivia.relieved.util.UploadCallback
import com.library.base.event.EventMessage
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import org.greenrobot.eventbus.EventBus
import java.io.File

class TaskOrderDetailPresenter : BasePresenter<TaskOrderDetailsFragment>() {

    /**
     * Set by the owner before any request. Methods that read `taskId!!` throw while it is null.
     * Those building a LinkedHashMap<String, Any?> put it into the map as it is.
     */
    var taskId: String? = null
    /**
     * Filled from base_info.order_sn on each successful detail load. loadSampling and
     * loadUnusualTypes send it, and loadSampling dereferences it with `!!`, so a detail load must
     * have completed first.
     */
    private var orderSn: String? = null
    /**
     * Cached from the detail response for openInformedConsent. It stays null until the first load
     * returns, and the opener then does nothing.
     */
    private var informedConsentUrl: String? = null
    /**
     * Cached from the detail response for openFinishConfirm, with the same null-until-loaded
     * behaviour as informedConsentUrl.
     */
    private var finishConfirmUrl: String? = null

    /**
     * Loads the order and branches on base_info.status: 0 unreceived, 1 received, 2 sampling, -1
     * exception. Any other value draws only the common content and remarks. Every later UI
     * decision on this screen comes from this response, so action methods call refreshData to
     * re-run it.
     */
    fun loadOrderDetail() {
        OkGo.get<HttpModel<TaskOrderDetailBean>>(AppConfig.apiHost + "relievedcare/v1.2.1/task-order/detail")
                .tag(this).params("task_id", taskId)
                .execute(object : HttpResultCallback<HttpModel<TaskOrderDetailBean>>(_view) {
                    override fun onResponse(httpModel: HttpModel<TaskOrderDetailBean>) {
                        val model = httpModel.data
                        // The URLs and order number are cached before any view call, so a later
                        // call that reaches the other methods finds them set.
                        informedConsentUrl = model.informed_consent_url
                        finishConfirmUrl = model.finish_confirm_url
                        orderSn = model.base_info.order_sn

                        _view.showContentData(model)

                        // Remarks are shown for every status except 0, which includes the
                        // exception status -1.
                        if (model.base_info.status != 0) {
                            _view.setRemarks(model.nurse_remarks)
                        }
                        when (model.base_info.status) {
                            STATUS_UNRECEIVED -> {
                                // upload_files may be null; if so, nothing is shown. The final
                                // false passes a read-only flag to the view, as opposed to the
                                // editable true used for received orders.
                                model.upload_files?.run {
                                    if (this.doctor_advice != null) {
                                        val doctor_advice = this.doctor_advice
                                        val service_video = this.service_video
                                        _view.setDoctorAdviceAndVideos(doctor_advice, service_video, false)
                                    }
                                }
                                _view.showAcceptRefuseButtons()
                            }
                            STATUS_RECEIVED -> {
                                // A write-off list always has one entry: the saved code file, or
                                // an empty FilesBean as a blank slot. With no code saved, the view
                                // gets a list with one empty bean and no code text.
                                if (model.base_info.isWrite0ffCode) {
                                    val images = mutableListOf<FilesBean>()
                                    if (model.write_off_code != null) {
                                        images.add(model.write_off_code!!)
                                        _view.setWriteOffCode(model.write_off_code!!.code, false)
                                    } else {
                                        images.add(FilesBean())
                                    }
                                    _view.setWriteOffCodeImages(images)
                                }

                                model.upload_files?.run {
                                    // Clothing photos are copied into a new list. When there are
                                    // none, a blank FilesBean is added so the view has one empty
                                    // slot to fill.
                                    run {
                                        val clothingFiles = mutableListOf<FilesBean>()
                                        clothingFiles.addAll(this.doctor_dress)
                                        if (this.doctor_dress.isEmpty()) {
                                            clothingFiles.add(FilesBean())
                                        }
                                        _view.setClothingImages(clothingFiles)
                                    }

                                    val doctorAdvice = this.doctor_advice
                                    // These adds go into the model's own lists. An advice slot
                                    // appears only once nurse_status reaches 2, which is also the
                                    // value of getStatusComplete(). For example, nurse_status 2
                                    // with two advice files gives three entries (two files plus a
                                    // blank), while three files get no blank.
                                    if (model.base_info.nurse_status >= SUB_TYPE_SERVICE_VIDEO && doctorAdvice.size < 3) {
                                        doctorAdvice.add(FilesBean())
                                    }
                                    val videos = this.service_video
                                    // Videos get a blank slot under the same cap of 3, but
                                    // whatever the nurse_status, so a received order with no
                                    // videos shows one empty slot.
                                    if (videos.size < 3) {
                                        videos.add(FilesBean())
                                    }
                                    _view.setDoctorAdviceAndVideos(doctorAdvice, videos, true)
                                }

                                val isHospital = model.is_hospital
                                // The second-to-last flag is true when the order has no
                                // service_info, and the buttons are chosen from nurse_status
                                // together with the write-off and code-input settings.
                                _view.showStatusButtons(isHospital, model.base_info.nurse_status, model.base_info.isWrite0ffCode, model.qr_code_url, model.isCodeInput,
                                        model.base_info.service_info == null, model.subCodes)
                            }
                            STATUS_SAMPLING -> {
                                // In sampling the media is read-only, and the sign-and-upload area
                                // is driven by the order's subCodes.
                                model.upload_files?.run {
                                    if (this.doctor_advice != null) {
                                        val doctor_advice = this.doctor_advice
                                        val service_video = this.service_video
                                        _view.setDoctorAdviceAndVideos(doctor_advice, service_video, false)
                                    }
                                }

                                _view.showSignAndUpload(model.subCodes)
                            }
                            -1 -> _view.showReason(model.unusual_reason)
                        }
                        // Called at the end of every successful response, whatever the status
                        // branch.
                        _view.showLoading()
                    }
                })
    }

    /**
     * Uploads in two steps. The file goes to UfileUploader first: for videos the real path is
     * used, for images the compressed one. Then the returned URL is saved against the task with
     * the given fileType, and the view receives the saved FilesBean. If the upload step does not
     * report a URL, nothing is saved.
     */
    fun uploadMedia(media: LocalMedia, fileType: Int) {
        //图片+视频的工作有ufile完成
        val file = if (PictureMimeType.isHasVideo(media.mimeType)) {
            File(media.realPath)
        } else {
            File(media.compressPath)
        }
        UfileUploader.instance.uploadFile(file, object : UploadCallback<PutObjectResultBean>(mContext) {
            override fun onFileUploaded(url: String?) {
                val map = HashMap<String, Any>()
                // Both `!!` here throw inside the upload callback if taskId is unset or the
                // uploader reports a null URL.
                map["task_id"] = taskId!!
                map["file_type"] = fileType
                map["file_path"] = url!!

                OkGo.post<HttpModel<FilesBean>>(AppConfig.apiHost + "relievedcare/task-order/save-upload-file")
                        .tag(this).upJson(GsonUtils.toJson(map))
                        .execute(object : HttpResultCallback<HttpModel<FilesBean>>(this@TaskOrderDetailPresenter.mContext) {
                            override fun onResponse(httpModel: HttpModel<FilesBean>) {
                                val model = httpModel.data
                                _view.onImageAdded(model)
                            }
                        })
            }
        })
    }

    /**
     * Reports the device position for the task. The response body is ignored, so the view is not
     * updated here.
     */
    fun uploadLocation(location: AMapLocation) {
        val map = HashMap<String, Any>()
        map["task_id"] = taskId!!
        map["lat"] = location.latitude
        map["long"] = location.longitude
        map["address"] = location.address

        OkGo.post<HttpModel<MobileSecretBean>>(AppConfig.apiHost + "relievedcare/task-order/location")
                .tag(this).upJson(GsonUtils.toJson(map))
                .execute(object : HttpResultCallback<HttpModel<MobileSecretBean>>(mContext) {
                    override fun onResponse(httpModel: HttpModel<MobileSecretBean>) {
                    }
                })
    }

    /**
     * Only fetches the order's sampling rule to choose a barcode screen: sampling_type 1 opens
     * openJinYuBarCodeInput, 2 opens openBarCodeInput, and any other value opens nothing. isManual
     * is passed through unchanged.
     */
    fun loadSampling(isManual: Boolean) {
        OkGo.get<HttpModel<TaskSamplingLoadBean>>("${AppConfig.apiHost}relievedcare/v1.1.0/sampling/sampling-load")
                .tag(this).params("order_sn", orderSn)
                .execute(object : HttpResultCallback<HttpModel<TaskSamplingLoadBean>>(mContext) {
                    override fun onResponse(model: HttpModel<TaskSamplingLoadBean>) {
                        val samplingLoad = model.data
                        val rule = samplingLoad.sampling_rule
                        if (rule.sampling_type == 1) {
                            _view.openJinYuBarCodeInput(orderSn!!, isManual)
                        } else if (rule.sampling_type == 2) {
                            _view.openBarCodeInput(orderSn!!, isManual)
                        }
                    }
                })
    }

    /**
     * Does nothing when the URL is null or empty. A URL ending in ".pdf" opens the signing screen
     * with document type 1. Anything else opens the plain viewer. The check is case-sensitive, so
     * "x.PDF" goes to the viewer.
     */
    fun openFinishConfirm(canSign: Boolean) {
        if (TextUtils.isEmpty(finishConfirmUrl)) return
        if (finishConfirmUrl!!.endsWith(".pdf")) {
            _view.openSignAgree(taskId, finishConfirmUrl, "服务完成确认书", canSign, 1)
        } else {
            _view.showInformedConsent(finishConfirmUrl!!)
        }
    }

    /**
     * Same routing as openFinishConfirm, but with the informed-consent URL and document type 0.
     */
    fun openInformedConsent(canSign: Boolean) {
        if (TextUtils.isEmpty(informedConsentUrl)) return
        if (informedConsentUrl!!.endsWith(".pdf")) {
            _view.openSignAgree(taskId, informedConsentUrl, "知情同意书", canSign, 0)
        } else {
            _view.showInformedConsent(informedConsentUrl!!)
        }
    }

    /**
     * Asks the server for the task's secret_mobile and hands it to the view's callPhone. Nothing
     * is dialed if the request fails.
     */
    fun getMobileSecret() {
        OkGo.get<HttpModel<MobileSecretBean>>(AppConfig.apiHost + "relievedcare/mobile/secret")
                .tag(this).params("task_id", taskId)
                .execute(object : HttpResultCallback<HttpModel<MobileSecretBean>>(mContext) {
                    override fun onResponse(httpModel: HttpModel<MobileSecretBean>) {
                        val model = httpModel.data
                        _view.callPhone(model.secret_mobile)
                    }
                })
    }

    /**
     * Posts the new nurse_status step. On success, subscribers to the default EventBus get
     * TASK_ORDER_STATUS_CHANGE before this screen re-fetches through refreshData.
     */
    fun submitTracking(nurseStatus: Int) {
        val map = HashMap<String, Any>()
        map["task_id"] = taskId!!
        map["nurse_status"] = nurseStatus

        OkGo.post<HttpModel<*>>(AppConfig.apiHost + "relievedcare/v1.2.1/task-order/tracking-submit")
                .tag(this).upJson(GsonUtils.toJson(map))
                .execute(object : HttpResultCallback<HttpModel<*>>(mContext) {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        EventBus.getDefault().post(EventMessage(EventEnum.TASK_ORDER_STATUS_CHANGE))
                        _view.refreshData()
                    }
                })
    }

    fun checkLocation(location: AMapLocation) {
        // LinkedHashMap keeps the keys in insertion order in the JSON, and because it allows
        // nulls, a null taskId is put in without throwing.
        val map = LinkedHashMap<String, Any?>()
        map["task_id"] = taskId
        map["long"] = location.longitude
        map["lat"] = location.latitude
        map["address"] = location.address

        OkGo.post<HttpModel<CheckLocationBean>>(AppConfig.apiHost + "relievedcare/task-order/check-location")
                .tag(this).upJson(GsonUtils.toJson(map))
                .execute(object : HttpResultCallback<HttpModel<CheckLocationBean>>(mContext) {
                    // is_upload_doctor_dress == 1 opens the camera for the clothing photo. Any
                    // other value shows a warning with the address and distance the server
                    // returned, and the camera is not opened.
                    override fun onResponse(model: HttpModel<CheckLocationBean>) {
                        val checkLocationBean = model.data
                        if (checkLocationBean.is_upload_doctor_dress == 1) {
                            _view.openCamera2()
                        } else {
                            _view.showLocationWarning(checkLocationBean.address, checkLocationBean.distance)
                        }
                    }
                })
    }

    /**
     * Confirms the uploads for the task. On success it broadcasts the status change and reloads,
     * like the other state-changing posts.
     */
    fun confirmUploadFile() {
        val map = HashMap<String, Any>()
        map["task_id"] = taskId!!

        OkGo.post<HttpModel<*>>(AppConfig.apiHost + "relievedcare/v1.2.1/task-order/confirm-upload-file")
                .tag(this).upJson(GsonUtils.toJson(map))
                .execute(object : HttpResultCallback<HttpModel<*>>(mContext) {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        EventBus.getDefault().post(EventMessage(EventEnum.TASK_ORDER_STATUS_CHANGE))
                        _view.refreshData()
                    }
                })
    }

    /**
     * type and remarks are sent as given. Whether the order was accepted or refused shows up only
     * through the reload that follows success.
     */
    fun receiveOrRefuseOrder(type: Int, content: String) {
        val map = HashMap<String, Any>()
        map["task_id"] = taskId!!
        map["type"] = type
        map["remarks"] = content

        OkGo.post<HttpModel<*>>(AppConfig.apiHost + "relievedcare/v1.2.1/task-order/receive-or-refuse")
                .tag(this).upJson(GsonUtils.toJson(map))
                .execute(object : HttpResultCallback<HttpModel<*>>(mContext) {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        EventBus.getDefault().post(EventMessage(EventEnum.TASK_ORDER_STATUS_CHANGE))
                        _view.refreshData()
                    }
                })
    }

    /**
     * Only the id of the chosen UnusualTypesBean is sent. On success the order reloads and, given
     * a -1 status, goes through showReason.
     */
    fun submitUnusualType(typeBean: UnusualTypesBean) {
        val map = LinkedHashMap<String, Any?>()
        map["task_id"] = taskId
        map["unusual_type"] = typeBean.id

        OkGo.post<HttpModel<*>>(AppConfig.apiHost + "relievedcare/v1.3.0/task-order/unusual-submit")
                .tag(this).upJson(GsonUtils.toJson(map))
                .execute(object : HttpResultCallback<HttpModel<*>>(mContext) {
                    override fun onResponse(model: HttpModel<*>) {
                        EventBus.getDefault().post(EventMessage(EventEnum.TASK_ORDER_STATUS_CHANGE))
                        _view.refreshData()
                    }
                })
    }

    /**
     * Fetches the exception types for orderSn. A null or empty list shows a toast instead of the
     * dialog, so the dialog never opens with no choices.
     */
    fun loadUnusualTypes() {
        OkGo.get<HttpModel<List<UnusualTypesBean>>>(AppConfig.apiHost + "relievedcare/v1.3.0/task-order/get-unusual-types")
                .tag(this).params("order_sn", orderSn)
                .execute(object : HttpResultCallback<HttpModel<List<UnusualTypesBean>>>(mContext) {
                    override fun onResponse(model: HttpModel<List<UnusualTypesBean>>) {
                        if (model.data.isNullOrEmpty()) {
                            _view.showToast("暂无异常类型")
                        } else {
                            _view.showUnusualTypeDialog(model.data)
                        }
                    }
                })
    }

    /**
     * On success it posts TASK_UP_REMAKES and shows the submitted text directly, without reloading
     * the order.
     */
    fun submitNurseRemark(content: String) {
        val map = LinkedHashMap<String, Any?>()
        map["task_id"] = taskId
        map["nurse_remarks"] = content

        OkGo.post<HttpModel<*>>(AppConfig.apiHost + "relievedcare/v1.3.0/task-order/nurse-remark-submit")
                .tag(this).upJson(GsonUtils.toJson(map))
                .execute(object : HttpResultCallback<HttpModel<*>>(mContext) {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        EventBus.getDefault().post(EventMessage(EventEnum.TASK_UP_REMAKES))
                        _view.setRemarks(content)
                    }
                })
    }

    /**
     * Removes the record on the server first. Only after success does it drop the item from the
     * view and delete the stored object at file_path through UfileUploader, so a failed request
     * leaves both in place.
     */
    fun deleteUploadFile(item: FilesBean) {
        val map = HashMap<String, Any>()
        map["task_id"] = taskId!!
        map["file_id"] = item.file_id

        OkGo.post<HttpModel<*>>(AppConfig.apiHost + "relievedcare/task-order/delete-upload-file")
                .tag(this).upJson(GsonUtils.toJson(map))
                .execute(object : HttpResultCallback<HttpModel<*>>(mContext) {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        _view.onImageRemoved(item)
                        UfileUploader.instance.deleteFile(item.file_path)
                    }
                })
    }

    /**
     * On success the view gets the code with the flag true, whereas the detail load passes false
     * for a code already saved.
     */
    fun saveWriteOffCode(content: String) {
        val map = HashMap<String, Any>()
        map["task_id"] = taskId!!
        map["code"] = content

        OkGo.post<HttpModel<*>>(AppConfig.apiHost + "relievedcare/v1.1.0/task-order/save-write-off-code")
                .tag(this).upJson(GsonUtils.toJson(map))
                .execute(object : HttpResultCallback<HttpModel<*>>(mContext) {
                    override fun onResponse(httpModel: HttpModel<*>) {
                        _view.setWriteOffCode(content, true)
                    }
                })
    }

    /**
     * The STATUS values match base_info.status in loadOrderDetail. Of the SUB_TYPE values, this
     * file reads only SUB_TYPE_SERVICE_VIDEO, as a nurse_status threshold.
     */
    companion object Constants {
        val STATUS_UNRECEIVED = 0
        val STATUS_RECEIVED = 1
        val STATUS_SAMPLING = 2
        val SUB_TYPE_DOCTOR_DRESS = 0
        val SUB_TYPE_DOCTOR_ADVICE = 1
        val SUB_TYPE_SERVICE_VIDEO = 2
        val SUB_TYPE_WRITE_OFF = 3

        /** nurse_status of an accepted order: set out, arrived, complete, submit the vouchers. */
        fun getStatusSetOut() = 0
        fun getStatusArrived() = 1
        fun getStatusComplete() = 2
        fun getStatusSubmitVoucher() = 3
    }
}
