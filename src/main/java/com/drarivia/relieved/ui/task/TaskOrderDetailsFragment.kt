/*
 * Shows one task order's details and walks the nurse through its stages: accept or refuse, set
 * out, arrive, complete and submit proof. The view logic lives here, while
 * TaskOrderDetailPresenter loads data and performs uploads, then calls back into the public
 * methods such as showContentData, showStatusButtons and the image setters. Every refresh here
 * goes through onRefresh and hideAllViews, which hides all stage sections and then asks the
 * presenter to reload, so the callbacks only need to turn sections on. Four ImageAdapter lists
 * share one click handler, and currentAdapter records which list was last touched so that picker
 * results, uploads and deletions go back to it. The arrive and submit-voucher buttons are enabled
 * or disabled from the adapters' contents after each image change and again in showLoading.
 */
package com.drarivia.relieved.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.FilesBean
import com.drarivia.relieved.data.http.task.ConsumablesBean
import com.drarivia.relieved.data.http.task.TaskOrderDetailBean
import com.drarivia.relieved.data.http.task.barcode.UnusualTypesBean
import com.drarivia.relieved.databinding.TaskFragmentOrderDetailsBinding
import com.drarivia.relieved.ui.dialog.BaseBDialog
import com.drarivia.relieved.ui.dialog.ConfirmDialog
import com.drarivia.relieved.ui.dialog.EditDialog
import com.drarivia.relieved.ui.dialog.FilePreviewDialog
import com.drarivia.relieved.ui.task.a.ConsumablesAdapter
import com.drarivia.relieved.ui.task.a.ImageAdapter
import com.drarivia.relieved.ui.task.a.TaskBaseAdapter
import com.drarivia.relieved.ui.task.barcode.TaskInputBarcodeAiDiKanFragment
import com.drarivia.relieved.ui.task.barcode.TaskInputBarcodeJinYuFragment
import com.drarivia.relieved.ui.task.detail.TaskOrderDetailPresenter
import com.drarivia.relieved.ui.task.dialog.EditRemakesDialog
import com.drarivia.relieved.ui.task.dialog.UnusualTypeDialog
import com.drarivia.relieved.ui.task.main.adapter.TaskMainAdapter
import com.drarivia.relieved.ui.task.ota.a.OtaTaskListAdapter
import com.drarivia.relieved.ui.web.SignAgreeFragment
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.base.event.EventMessage
import com.library.dialog.MapDialog
import com.library.engine.PictureImageEngine
import com.library.util.BaseTarget
import com.library.zxing.util.QrCodeEncoder
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle

/**
 * Declared open, so subclasses may reuse this screen's wiring and presenter callbacks.
 */
@BaseTarget(fragmentName = "任务详情")
open class TaskOrderDetailsFragment :
    RxFragment<TaskOrderDetailPresenter, TaskFragmentOrderDetailsBinding>() {
    /**
     * Adapter for the single-row task info list. It is assigned in showContentData the first time
     * detail data arrives, so it is not initialised before then.
     */
    protected lateinit var mAdapter: TaskBaseAdapter
    /**
     * The image list the user last tapped, or the clothing list after openCamera2.
     * onActivityResult, onImageAdded and onImageRemoved all act on it, so it has to be set before
     * a picker or delete request is made.
     */
    private var currentAdapter: ImageAdapter? = null
    private val layoutId = R.layout.task_fragment_order_details

    /**
     * Lists the consumables, or a single service row when the order carries service info.
     */
    private val consumablesAdapter = ConsumablesAdapter()
    /**
     * The four upload lists. onImageAdded caps them at 1, 1, 3 and 3 entries in this order, and
     * onActivityResult gives each one its own media type code for the upload.
     */
    private val clothingAdapter = ImageAdapter()
    private val writeOffCodeAdapter = ImageAdapter()
    private val doctorAdviceAdapter = ImageAdapter()
    private val serviceVideoAdapter = ImageAdapter()

    companion object {
        // The only creation path shown that supplies the "task_id" argument, which initData reads
        // with a non-null assertion.
        fun newInstance(task_id: String): TaskOrderDetailsFragment {
            val fragment = TaskOrderDetailsFragment()
            val bundle = Bundle()
            bundle.putString("task_id", task_id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createPresenter(): TaskOrderDetailPresenter {
        return TaskOrderDetailPresenter()
    }

    /**
     * Runs once the view binding exists. It wires the pull-to-refresh, the click routing and each
     * RecyclerView to its adapter, and hands the task id to the presenter before any load is
     * requested.
     */
    override fun initData() {
        bindScrollView(mBinding.nsv)
        // Throws if the fragment was created without arguments, so it must be built through
        // newInstance.
        val tid = arguments!!.getString("task_id")
        presenter.taskId = tid

        mBinding.baseLoadV.setColorSchemeColors(ColorUtils.getColor(R.color.theme))
        mBinding.baseLoadV.setOnRefreshListener {
            onRefresh()
        }
        mBinding.rvTaskItem.layoutManager = LinearLayoutManager(requireContext())
        // Routes clicks from the binding's views to onClick, which tells the views apart by
        // identity.
        mBinding.setOnClick { onClick(it) }

        mBinding.rvTaskType.layoutManager = LinearLayoutManager(context)
        mBinding.rvTaskType.adapter = consumablesAdapter

        // The clothing, write-off, doctor advice and video lists scroll horizontally as thumbnail
        // rows.
        mBinding.rvClothingImage.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.rvClothingImage.adapter = clothingAdapter

        mBinding.rvWriteOffCodeImage.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.rvWriteOffCodeImage.adapter = writeOffCodeAdapter

        mBinding.doctorAdvice.rvDoctorAdvice.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.doctorAdvice.rvDoctorAdvice.adapter = doctorAdviceAdapter

        mBinding.uploadFiles.rvServiceVideo.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.uploadFiles.rvServiceVideo.adapter = serviceVideoAdapter

        // All four image lists share onItemChildClickListener, which tells them apart by comparing
        // adapter instances.
        clothingAdapter.setOnItemChildClickListener { a, v, p ->
            onItemChildClickListener(a, v, p)
        }

        writeOffCodeAdapter.setOnItemChildClickListener { a, v, p ->
            onItemChildClickListener(a, v, p)
        }

        doctorAdviceAdapter.setOnItemChildClickListener { a, v, p ->
            onItemChildClickListener(a, v, p)
        }

        serviceVideoAdapter.setOnItemChildClickListener { a, v, p ->
            onItemChildClickListener(a, v, p)
        }
        // The second sign section has the same child views as the first (clSignAgree, btGoSign,
        // btGoSeeing), so only its title text differs.
        mBinding.signAgree2.title.setText("服务完成确认书")
    }

    /**
     * Resets the screen to a neutral state before each reload. Every optional section and action
     * button is hidden, so the presenter callbacks only have to show what the current status
     * needs.
     */
    override fun hideAllViews() {
        super.hideAllViews()
        mBinding.tvReason.visibility = View.GONE
        mBinding.btAddRemakes.visibility = View.GONE
        mBinding.doctorAdvice.clDoctorAdvice.visibility = View.GONE
        mBinding.barCode.clBarCode.visibility = View.GONE
        mBinding.remakes.clRemakes.visibility = View.GONE
        mBinding.clClothing.visibility = View.GONE
        mBinding.clWriteOffCode.visibility = View.GONE
        mBinding.signAgree.clSignAgree.visibility = View.GONE
        mBinding.signAgree2.clSignAgree.visibility = View.GONE
        mBinding.uploadFiles.clUploadFiles.visibility = View.GONE
        mBinding.btUnusualType.visibility = View.GONE
        mBinding.clQrCode.visibility = View.GONE

        mBinding.btAccept.visibility = View.GONE
        mBinding.btRefuse.visibility = View.GONE

        mBinding.btSetOut.visibility = View.GONE
        mBinding.btArrive.visibility = View.GONE
        mBinding.btComplete.visibility = View.GONE
        mBinding.btSubmitVoucher.visibility = View.GONE

        // The reload is started from here, so calling hideAllViews both clears the screen and
        // fetches fresh details.
        presenter.loadOrderDetail()
    }

    /**
     * Handles taps inside the task info list and inside the four image lists. For image lists it
     * first stores the adapter in currentAdapter, because the upload result comes back later
     * through onActivityResult and onImageAdded without any reference to the list.
     */
    override fun onItemChildClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // The info list is compared by identity. Any other adapter is treated as an ImageAdapter.
        if (adapter == this.mAdapter) {
            val item = this.mAdapter.getItem(position)
            when (view.id) {
                R.id.bt_mobile -> {
                    presenter.getMobileSecret()
                }
                R.id.iv_map -> {
                    showMap(item.address)
                }
            }
        } else {
            // Saved before any action so that later picker results, uploads and removals land in
            // the list that was tapped.
            currentAdapter = adapter as ImageAdapter
            val item = currentAdapter!!.getItem(position)
            when (view.id) {
                // secondImage is the delete control of a thumbnail. The presenter deletes the file
                // and is expected to call onImageRemoved, which uses currentAdapter.
                R.id.secondImage -> {
                    presenter.deleteUploadFile(item)
                }
                R.id.firstImage -> {
                    if (currentAdapter == clothingAdapter) {
                        // Clothing photos are not picked here. The current position is obtained
                        // first and passed to presenter.checkLocation.
                        rxActivity.requestLocation(AMapLocationListener {
                            presenter.checkLocation(it!!)
                        })
                    } else {
                        var pictureSelectionModel: PictureSelectionModel? = null
                        // Write-off and doctor advice lists pick images, while the video list
                        // picks videos.
                        if (currentAdapter == writeOffCodeAdapter || currentAdapter == doctorAdviceAdapter) {
                            pictureSelectionModel = PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                        } else if (currentAdapter == serviceVideoAdapter) {
                            pictureSelectionModel = PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofVideo())
                        }
                        // Single selection with the camera entry, compression and one video at
                        // most. The result arrives in onActivityResult under EventEnum.PHOTO.code.
                        pictureSelectionModel!!.imageEngine(PictureImageEngine.getInstance())
                            .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                            .isWeChatStyle(true)
                            .isPageStrategy(true)
                            .minSelectNum(1)
                            .maxVideoSelectNum(1)
                            .imageSpanCount(4)
                            .isReturnEmpty(false)
                            .selectionMode(PictureConfig.SINGLE)
                            .isSingleDirectReturn(false)
                            .isCamera(true)
                            .isCompress(true)
                            .videoQuality(1)
                            .cutOutQuality(70)
                            .forResult(EventEnum.PHOTO.code)
                    }
                }
            }
        }
    }

    /**
     * A successful barcode entry or a submitted signature makes the shown details stale, so the
     * spinner is shown and the whole screen reloads.
     */
    override fun onEvent(event: EventMessage) {
        super.onEvent(event)
        val eventType = event.event
        if (eventType == EventEnum.BLOOD_INPUT_BARCODE_SUCCESS || eventType == EventEnum.SIGN_SUBMIT_SUCCESS) {
            mBinding.baseLoadV.isRefreshing = true
            onRefresh()
        }
    }

    /**
     * Shows the recorded barcodes as read-only text, one per line, and hides the input, modify and
     * arrow controls. A null or empty list leaves the section as it was.
     */
    private fun showBarCodes(list: List<String>?) {
        if (list != null && list.isNotEmpty()) {
            mBinding.barCode.clBarCode.visibility = View.VISIBLE
            mBinding.barCode.subtitleBarCode.visibility = View.GONE
            mBinding.barCode.btBarCodeInput.visibility = View.GONE
            mBinding.barCode.btBarCodeModify.visibility = View.GONE
            mBinding.barCode.ivBarCodeArrow.visibility = View.GONE
            mBinding.barCode.tvBarCode.visibility = View.VISIBLE
            // Each code is prefixed with a newline and the first character is then deleted. For
            // ["A", "B"] the buffer becomes "\nA\nB" and then "A\nB".
            val buffer = StringBuffer()
            for (s in list) {
                buffer.append("\n")
                buffer.append(s)
            }
            buffer.delete(0, 1)
            mBinding.barCode.tvBarCode.text = buffer.toString()
        }
    }

    /**
     * Called after an upload succeeds. The new file is put at the front of currentAdapter, and the
     * list is then trimmed from its end to the size limit of that section.
     */
    fun onImageAdded(bean: FilesBean) {
        currentAdapter!!.addData(0, bean)
        var maxSize = 0
        when (currentAdapter) {
            clothingAdapter -> maxSize = 1
            writeOffCodeAdapter -> maxSize = 1
            doctorAdviceAdapter -> maxSize = 3
            serviceVideoAdapter -> maxSize = 3
        }

        // Removes the last entry, which drops a trailing empty slot when there is one. Example:
        // doctor advice holds [a, b, empty], the new file c makes it [c, a, b, empty], which is 4
        // > 3, so the trailing empty slot goes and [c, a, b] remains.
        if (currentAdapter!!.itemCount > maxSize) {
            currentAdapter!!.remove(currentAdapter!!.getItem(currentAdapter!!.itemCount - 1))
        }
        // A new file can satisfy the rules of either button, so both are checked again.
        updateArriveButton()
        updateSubmitVoucherButton()
    }

    /**
     * Called after a delete succeeds. The item is removed, and an empty FilesBean is added back at
     * the end when the list is empty or its last entry holds a file, so an add slot is shown
     * again.
     */
    fun onImageRemoved(item: FilesBean) {
        currentAdapter!!.remove(item)
        // Example: [a, b, c] with b removed becomes [a, c]. Because c has a file_path, an empty
        // entry is appended, giving [a, c, empty].
        if (currentAdapter!!.itemCount == 0) {
            currentAdapter!!.addData(FilesBean())
        } else if (!TextUtils.isEmpty(currentAdapter!!.getItem(
                currentAdapter!!.itemCount - 1).file_path)) {
            currentAdapter!!.addData(FilesBean())
        }
        updateArriveButton()
        updateSubmitVoucherButton()
    }

    /**
     * The location is reported to the presenter from the callback, separately from the tracking
     * submissions that follow calls to this method.
     */
    private fun requestLocation() {
        rxActivity.requestLocation(AMapLocationListener { aMapLocation ->
            presenter.uploadLocation(aMapLocation)
        })
    }

    /**
     * Enables the arrive button only when the clothing list has at least one entry with a file
     * path and, if the write-off section is shown with an empty code field, the write-off list
     * also has at least one file.
     */
    private fun updateArriveButton() {
        mBinding.btArrive.isEnabled = false
        // 归还服饰不能为空
        var enableD = true
        for (bean in clothingAdapter.data) {
            if (!TextUtils.isEmpty(bean.file_path)) {
                enableD = false
            }
        }
        // No clothing file was found, so the button stays disabled.
        if (enableD) return
        // 核销码与核销码图片不能同时为空
        if (mBinding.clWriteOffCode.visibility == View.VISIBLE &&
            TextUtils.isEmpty(mBinding.etWriteOffCodeEdit.text)
        ) {
            // A typed write-off code is enough on its own. Only when the field is empty is a
            // write-off image required.
            var enableE = true
            for (bean in writeOffCodeAdapter.data) {
                if (!TextUtils.isEmpty(bean.file_path)) {
                    enableE = false
                }
            }
            if (enableE) return
        }
        mBinding.btArrive.isEnabled = true
    }

    /**
     * Enables the submit-voucher button only when every shown requirement is met. Doctor advice
     * needs a file if its section is visible. Neither sign section may still show its sign button.
     * At least one service video must be uploaded.
     */
    private fun updateSubmitVoucherButton() {
        mBinding.btSubmitVoucher.isEnabled = false
        // 医嘱证明
        if (mBinding.doctorAdvice.clDoctorAdvice.visibility == View.VISIBLE) {
            // Applies only when showContentData made the doctor advice section visible.
            var enableJ = true
            for (bean in doctorAdviceAdapter.data) {
                if (!TextUtils.isEmpty(bean.file_path)) {
                    enableJ = false
                }
            }
            if (enableJ) return
        }
        // 签字同意书
        if (mBinding.signAgree.clSignAgree.visibility == View.VISIBLE &&
            mBinding.signAgree.btGoSign.visibility == View.VISIBLE
        ) {
            // A visible sign button means the consent has not been signed yet, because
            // showContentData swaps it for the view button once signed.
            return
        }
        // 服务完成确认书
        if (mBinding.signAgree2.clSignAgree.visibility == View.VISIBLE &&
            mBinding.signAgree2.btGoSign.visibility == View.VISIBLE
        ) {
            return
        }

        // The video check always applies, whatever sections are shown.
        var enableK = true
        for (bean in serviceVideoAdapter.data) {
            if (!TextUtils.isEmpty(bean.file_path)) {
                enableK = false
            }
        }
        if (enableK) return
        mBinding.btSubmitVoucher.isEnabled = true
    }

    /**
     * Public entry for the pull-to-refresh, onEvent and onHttpData. The reload itself is started
     * inside hideAllViews.
     */
    fun onRefresh() {
        hideAllViews()
    }

    /**
     * Loading data on an HTTP trigger is the same full refresh.
     */
    override fun onHttpData() = onRefresh()

    /**
     * Opens a map dialog for the address of the task row tapped in the info list.
     */
    private fun showMap(address: String) {
        MapDialog(context, address)
    }


    /**
     * Shows the sections and buttons for the current status level, after hideAllViews has hidden
     * them. Exactly one stage branch runs, picked by comparing status_level with the presenter's
     * status constants. A level matching none of them shows only the unusual-type and remark
     * buttons.
     */
    fun showStatusButtons(
        receive: Int,
        status_level: Int,
        has_code: Boolean,
        qrUrl: String,
        can_upd_code: Boolean,
        is_preview: Boolean,
        tube_ncode_list: List<String>?,
    ) {
        // 异常类型按钮
        mBinding.btUnusualType.visibility = if (receive == 0) View.VISIBLE else View.INVISIBLE
        // 修改备注
        mBinding.btAddRemakes.visibility = View.VISIBLE

        // Set-out stage: only the departure button is added.
        if (status_level == TaskOrderDetailPresenter.getStatusSetOut()) {
            // 我已出发
            mBinding.btSetOut.visibility = View.VISIBLE
        } else if (status_level == TaskOrderDetailPresenter.getStatusArrived()) {
            // 到达目的地
            mBinding.clWriteOffCode.visibility = if (has_code) View.VISIBLE else View.GONE
            // Arrival needs a returned-clothing photo, and a write-off code when the order has one
            // (see updateArriveButton).
            mBinding.btArrive.visibility = View.VISIBLE
            mBinding.clClothing.visibility = View.VISIBLE
        } else if (status_level == TaskOrderDetailPresenter.getStatusComplete()) {
            // In preview mode the barcode block is shown as an entry prompt. When codes can still
            // be updated, the input button shows and completion is blocked. Otherwise the modify
            // button shows and completion is allowed.
            if (is_preview) {
                mBinding.barCode.btBarCodeInput.visibility =
                    if (can_upd_code) View.VISIBLE else View.INVISIBLE
                mBinding.barCode.btBarCodeModify.visibility =
                    if (can_upd_code) View.INVISIBLE else View.VISIBLE
                mBinding.barCode.clBarCode.visibility = View.VISIBLE
                mBinding.barCode.subtitleBarCode.visibility = View.VISIBLE
                mBinding.barCode.ivBarCodeArrow.visibility = View.VISIBLE
                mBinding.barCode.tvBarCode.visibility = View.GONE
                mBinding.barCode.clBarCode.visibility = View.VISIBLE
                // Completion is enabled only when can_upd_code is false. When is_preview is false
                // it is always enabled.
                mBinding.btComplete.isEnabled = !can_upd_code
            } else {
                mBinding.btComplete.isEnabled = true
            }
            // 签字同意书
            mBinding.signAgree.clSignAgree.visibility = View.VISIBLE
            mBinding.signAgree2.clSignAgree.visibility = View.VISIBLE

            // 显示上传凭证
            mBinding.uploadFiles.clUploadFiles.visibility = View.VISIBLE

            // 完成按钮
            mBinding.btComplete.visibility = View.VISIBLE
        } else if (status_level == TaskOrderDetailPresenter.getStatusSubmitVoucher()) {
            // 签字同意书
            mBinding.signAgree.clSignAgree.visibility = View.VISIBLE
            mBinding.signAgree2.clSignAgree.visibility = View.VISIBLE

            // 显示上传凭证
            mBinding.uploadFiles.clUploadFiles.visibility = View.VISIBLE

            // 二维码
            if (!TextUtils.isEmpty(qrUrl)) {
                // The URL is kept in the view's tag so that a tap can encode it again for the
                // larger preview in onClick.
                mBinding.clQrCode.visibility = View.VISIBLE
                mBinding.ivQrCode.tag = qrUrl
                mBinding.ivQrCode.setImageBitmap(QrCodeEncoder.encodeQr(qrUrl))
            }
            // 提交按钮
            mBinding.btSubmitVoucher.visibility = View.VISIBLE
            // In the submit stage the recorded barcodes are shown read-only.
            showBarCodes(tube_ncode_list)
        }
    }

    /**
     * Shows both sign sections and the upload area outside the status flow, together with any
     * recorded barcodes.
     */
    fun showSignAndUpload(list: List<String>?) {
        // 显示签字同意书
        mBinding.signAgree.clSignAgree.visibility = View.VISIBLE
        mBinding.signAgree2.clSignAgree.visibility = View.VISIBLE

        // 显示上传凭证
        mBinding.uploadFiles.clUploadFiles.visibility = View.VISIBLE
        showBarCodes(list)
    }

    fun showReason(unusual_content: String?) {
        mBinding.tvReason.visibility = View.VISIBLE
        mBinding.tvReason.text = "异常原因：$unusual_content"
    }

    /**
     * The chosen reason is sent straight to the presenter, and no other action is taken here.
     */
    fun showUnusualTypeDialog(data: List<UnusualTypesBean>) {
        val dialog = UnusualTypeDialog(data)
        dialog.setOnListener(object : UnusualTypeDialog.ReasonListener {
            override fun onReasonSelected(typeBean: UnusualTypesBean) {
                presenter.submitUnusualType(typeBean)
            }
        })
        // Shown on the fragment manager of this fragment.
        dialog.showDialog(fragmentManager!!)
    }

    /**
     * Opens the barcode entry screen for this order. openJinYuBarCodeInput below does the same
     * with the other entry screen.
     */
    fun openBarCodeInput(orderSn: String, showRecordBloodCard: Boolean) {
        start(TaskInputBarcodeAiDiKanFragment.newInstance(orderSn, showRecordBloodCard))
    }

    /**
     * Handles the picker and camera result. Only the first selected item is used, because the
     * picker runs in single mode, and it is uploaded with the code of the list that started the
     * request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == EventEnum.PHOTO.code) {
            val result: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Safe only if the picker returned at least one item. isReturnEmpty(false) is
            // requested for this.
            val media = result[0]
            var mediaType = 0
            // Mapping from list to media type: clothing 5, write-off 4, doctor advice 1, service
            // video 3. If none matches, 0 is sent.
            if (currentAdapter == clothingAdapter) {
                mediaType = 5
            } else if (currentAdapter == writeOffCodeAdapter) {
                mediaType = 4
            } else if (currentAdapter == doctorAdviceAdapter) {
                mediaType = 1
            } else if (currentAdapter == serviceVideoAdapter) {
                mediaType = 3
            }
            // After the upload the presenter is expected to call onImageAdded, which again relies
            // on currentAdapter.
            presenter.uploadMedia(media, mediaType)
        }
    }

    /**
     * Routes every bound click by comparing the view with each known view. The checks are separate
     * ifs, but each view matches at most one of them.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        // Sign buttons open the document for signing and view buttons open it read-only, for the
        // consent and for the completion confirmation.
        if (v == mBinding.signAgree.btGoSign) {
            presenter.openInformedConsent(true)
        } else if (v == mBinding.signAgree.btGoSeeing) {
            presenter.openInformedConsent(false)
        } else if (v == mBinding.signAgree2.btGoSign) {
            presenter.openFinishConfirm(true)
        } else if (v == mBinding.signAgree2.btGoSeeing) {
            presenter.openFinishConfirm(false)
        }
        if (v == mBinding.btUnusualType) {
            presenter.loadUnusualTypes()
        }
        if (v == mBinding.btAddRemakes) {
            // The dialog is seeded with the remark currently shown, limited to 40 characters, and
            // the edited text is submitted through the presenter.
            val remark = mBinding.remakes.tvRemakes.text.toString()
            val dialog = EditRemakesDialog(remark)
            dialog.setMaxLength(40)
            dialog.setOnEditListener(object : EditRemakesDialog.OnEditListener {
                override fun onEdit(content: String) {
                    presenter.submitNurseRemark(content)
                }
            })
            dialog.showDialog(fragmentManager!!)
        }
        if (v == mBinding.barCode.btBarCodeInput) {
            // The flag tells loadSampling whether existing codes are being modified (true) or
            // entered for the first time (false).
            presenter.loadSampling(false)
        }
        if (v == mBinding.barCode.btBarCodeModify) {
            presenter.loadSampling(true)
        }

        // The write-off code is edited through a dialog, not typed into the field, and the
        // presenter saves the result.
        if (v == mBinding.etWriteOffCodeEdit) {
            val dialog = EditDialog(context)
            dialog.setTitle("核销码")
            dialog.setContent(mBinding.etWriteOffCodeEdit.text.toString())
            dialog.setOnEditListener(object : EditDialog.OnEditListener {
                override fun onEdit(content: String) {
                    presenter.saveWriteOffCode(content)
                }
            })
            dialog.show()
        }

        // Accept sends 1 with no reason. Refuse sends 2 with the text entered in the dialog.
        if (v == mBinding.btAccept) {
            // 接受
            presenter.receiveOrRefuseOrder(1, "")
        }
        if (v == mBinding.btRefuse) {
            val dialog = EditDialog(context)
            dialog.setTitle("拒绝理由")
            dialog.setOnEditListener(object : EditDialog.OnEditListener {
                override fun onEdit(content: String) {
                    presenter.receiveOrRefuseOrder(2, content)
                }
            })
            dialog.show()
        }

        // Encodes the URL stored in the tag again and shows it in the preview dialog.
        if (v == mBinding.ivQrCode) {
            val dialog = FilePreviewDialog(requireContext())
            dialog.setBitmap(QrCodeEncoder.encodeQr(mBinding.ivQrCode.tag.toString()))
            dialog.show()
        }

        // Set out, arrive and complete each start a location request and submit tracking codes 1,
        // 2 and 3. The submission is made right after the request starts, not from the location
        // callback.
        if (v == mBinding.btSetOut) {
            requestLocation()
            presenter.submitTracking(1)
        }
        // Arrival first shows a reminder that cannot be dismissed by tapping outside. Tracking is
        // only submitted after confirmation.
        if (v == mBinding.btArrive) {
            val dialog = BaseBDialog(context)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setTitle("温馨提示")
            dialog.setMessage("提供服务前请签署知情同意书并录制视频，特殊项目请注意拍摄医嘱证明并上传")
            dialog.setConfirmText("确认")
            dialog.setOnConfirmClickListener(object : BaseBDialog.OnConfirmClickListener {
                override fun onConfirmClick() {
                    requestLocation()
                    presenter.submitTracking(2)
                }
            })
            dialog.show()
        }
        // Completion submits tracking 3 without a confirmation dialog.
        if (v == mBinding.btComplete) {
            requestLocation()
            presenter.submitTracking(3)
        }
        // Submitting the voucher needs explicit confirmation, because the message says uploads
        // can't be changed afterwards.
        if (v == mBinding.btSubmitVoucher) {
            val dialog = ConfirmDialog(context)
            dialog.setTitle("温馨提示")
            dialog.setMessage("提交后将无法修改上传凭证内容\n是否确认提交")
            dialog.setCancelText("取消")
            dialog.setConfirmText("确认")
            dialog.setOnConfirmClickListener(object : ConfirmDialog.OnConfirmClickListener {
                override fun onConfirm() {
                    presenter.confirmUploadFile()
                }
            })
            dialog.show()
        }
    }

    /**
     * The clothing and write-off lists are always editable, unlike the doctor advice and video
     * lists.
     */
    fun setClothingImages(clothingImage: MutableList<FilesBean>) {
        clothingAdapter.setList(clothingImage)
        clothingAdapter.setEditMode(true)
    }

    fun setWriteOffCodeImages(writeOffCodeImage: List<FilesBean>) {
        writeOffCodeAdapter.setList(writeOffCodeImage)
        writeOffCodeAdapter.setEditMode(true)
    }

    /**
     * The arrive button is only checked again when verification is true. Otherwise the field is
     * just updated.
     */
    fun setWriteOffCode(code: String?, verification: Boolean) {
        mBinding.etWriteOffCodeEdit.text = code
        if (verification) updateArriveButton()
    }

    /**
     * Doctor advice and video lists share one editable flag. The titles state the 3-item limit
     * only while editing is possible, matching the limits in onImageAdded.
     */
    fun setDoctorAdviceAndVideos(
        doctorAdviceImage: List<FilesBean>,
        serviceVideoImage: List<FilesBean>,
        isEditable: Boolean,
    ) {
        doctorAdviceAdapter.setList(doctorAdviceImage)
        serviceVideoAdapter.setList(serviceVideoImage)
        doctorAdviceAdapter.setEditMode(isEditable)
        serviceVideoAdapter.setEditMode(isEditable)
        // 可编辑状态显示上传数量提示
        if (isEditable) {
            // Upload prompts with limits shown while editing.
            mBinding.doctorAdvice.titleDoctorAdvice.text = "上传医嘱证明（3张）"
            mBinding.uploadFiles.titleServiceVideo.text = "上传现场服务视频（限3个，建议时长小于15s）"
        } else {
            // Read-only titles without the limits.
            mBinding.doctorAdvice.titleDoctorAdvice.text = "上传医嘱证明"
            mBinding.uploadFiles.titleServiceVideo.text = "现场服务视频"
        }
    }

    /**
     * Opens the camera directly for a clothing photo. currentAdapter is set first so that
     * onActivityResult tags the result as clothing (type 5).
     */
    fun openCamera2() {
        currentAdapter = clothingAdapter
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.getInstance())
            .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
            .isWeChatStyle(true)
            .isPageStrategy(true)
            .minSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(false)
            .isCamera(true)
            .isCompress(true)
            .videoQuality(1)
            .cutOutQuality(70)
            .forResult(EventEnum.PHOTO.code)
    }

    fun showInformedConsent(mInformedConsentUrl: String) {
        val dialog = FilePreviewDialog(context)
        dialog.loadImage(mInformedConsentUrl)
        dialog.show()
    }

    fun openJinYuBarCodeInput(orderSn: String, showRecordBloodCard: Boolean) {
        start(TaskInputBarcodeJinYuFragment.newInstance(orderSn, showRecordBloodCard))
    }

    /**
     * Tells the user the current position doesn't match the destination, showing the address and
     * the distance on lines separated by a blank line.
     */
    fun showLocationWarning(address: String, distance: String) {
        val dialog = BaseBDialog(requireContext())
        dialog.setTitle("位置不符请在到达后拍照")
        val content = StringBuffer()
            .append("当前位置：").append(address).append("\n\n")
            .append("距离目的地：").append(distance)
        dialog.setMessage(content.toString())
        dialog.setConfirmText("确认")
        dialog.show()
    }

    /**
     * Opens the signing screen with the document URL, the business id, the title, the PDF flag and
     * the sign type.
     */
    fun openSignAgree(
        mInformedConsentUrl: String?,
        businessId: String?,
        title: String,
        isShowPdf: Boolean,
        signType: Int,
    ) {
        start(
            SignAgreeFragment.newInstance(
                mInformedConsentUrl, businessId, title, isShowPdf, signType))
    }

    /**
     * Fills the screen from the loaded details: sign or view buttons for both documents, the
     * single task info row, consumables or service info, price notes and insurance. The info list
     * adapter is created on the first call only.
     */
    fun showContentData(detailsBean: TaskOrderDetailBean) {
        mBinding.flServerFree.visibility = View.GONE
        mBinding.tvExplain.visibility = View.GONE
        // 0 means not yet signed, so the sign button shows. updateSubmitVoucherButton uses this
        // visibility to block submission.
        if (detailsBean.is_informed_consent == 0) {
            mBinding.signAgree.btGoSign.visibility = View.VISIBLE
            mBinding.signAgree.btGoSeeing.visibility = View.GONE
        } else {
            mBinding.signAgree.btGoSign.visibility = View.GONE
            mBinding.signAgree.btGoSeeing.visibility = View.VISIBLE
        }

        if (detailsBean.is_finish_confirm == 0) {
            mBinding.signAgree2.btGoSign.visibility = View.VISIBLE
            mBinding.signAgree2.btGoSeeing.visibility = View.GONE
        } else {
            mBinding.signAgree2.btGoSign.visibility = View.GONE
            mBinding.signAgree2.btGoSeeing.visibility = View.VISIBLE
        }

        val baseInfoBean = detailsBean.base_info
        if (detailsBean.is_hotel) {
            baseInfoBean.hotel_name = detailsBean.hotel_name
        }
        // The adapter type is chosen once, from is_hotel in the first detail load, and later
        // refreshes reuse it.
        if (mBinding.rvTaskItem.adapter == null) {
            mAdapter = if (detailsBean.is_hotel) {
                baseInfoBean.hotel_name = detailsBean.hotel_name
                OtaTaskListAdapter(true)
            } else {
                TaskMainAdapter(true)
            }
            mBinding.rvTaskItem.adapter = mAdapter
            mAdapter.setOnItemChildClickListener { a, v, p ->
                onItemChildClickListener(a, v, p)
            }
        }
        // Builds the package name followed by three spaces. An ImageSpan drawn from a tag view
        // then covers those spaces. Example: a 6-character name gets the span over characters 6 to
        // 9.
        val builder = SpannableStringBuilder()
        builder.append(baseInfoBean.package_name)
        if (!TextUtils.isEmpty(baseInfoBean.package_type_tag)) {
            builder.append("   ")
            val packageNameEnd = View.inflate(context, R.layout.view_product_tag, null)
            packageNameEnd.findViewById<TextView>(R.id.tv_content)!!.text = baseInfoBean.package_type_tag
            builder.setSpan(
                ImageSpan(requireContext(), ImageUtils.view2Bitmap(packageNameEnd)),
                baseInfoBean.package_name.length,
                baseInfoBean.package_name.length + 3,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // The list is cleared and refilled with just this one info row on every load.
        mAdapter.setList(null)
        mAdapter.addData(baseInfoBean)

        // 显示消耗品
        if (baseInfoBean.service_info == null) {
            // Without service info, the order's tubes are listed as consumables.
            mBinding.titleTaskType.text = "耗材"
            consumablesAdapter.setList(baseInfoBean.order_tubes)
            mBinding.tvExplain.visibility = View.GONE
        } else {
            // 服务信息
            consumablesAdapter.setList(null)
            val serviceInfo = baseInfoBean.service_info
            mBinding.titleTaskType.text = "服务"
            // With service info, the list holds a single row of service title and times, and the
            // consumables text is shown only when not empty.
            consumablesAdapter.addData(
                ConsumablesBean(serviceInfo.service_title, serviceInfo.service_times))
            if (!TextUtils.isEmpty(serviceInfo.consumables)) {
                mBinding.tvExplain.text = serviceInfo.consumables
                mBinding.tvExplain.visibility = View.VISIBLE
            }
        }
        // 显示医嘱证明
        if (baseInfoBean.is_hospitalize_file == 1) {
            // This section being visible is what makes updateSubmitVoucherButton require a doctor
            // advice file.
            mBinding.doctorAdvice.clDoctorAdvice.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(baseInfoBean.service_price_details)) {
            mBinding.tvServerFreeContent.text = baseInfoBean.service_price_details
            mBinding.flServerFree.visibility = View.VISIBLE
        }
        mBinding.tvServiceCharges.text = baseInfoBean.nurseServicePrice
        //保单信息
        val insurance = detailsBean.nurse_insurance
        // The insurance block is shown only when a policy number exists. Otherwise it is hidden.
        if (insurance != null && !TextUtils.isEmpty(insurance.policy_no)) {
            mBinding.tvPolicyNo.text = insurance.policy_no
            mBinding.tvNurseName.text = insurance.nurse_name
            mBinding.tvValidTerm.text = insurance.valid_term
            mBinding.clNurseInsurance.visibility = View.VISIBLE
        } else {
            mBinding.clNurseInsurance.visibility = View.GONE
        }
    }

    /**
     * Runs the button checks again once loading state changes and stops the pull-to-refresh
     * spinner.
     */
    override fun showLoading() {
        super.showLoading()
        updateArriveButton()
        updateSubmitVoucherButton()
        mBinding.baseLoadV.isRefreshing = false
    }

    /**
     * 添加备注后，展示备注信息而不是添加备注
     */
    fun setRemarks(remark: String?) {
        // An empty remark only changes the button label. The remark section stays hidden as
        // hideAllViews left it.
        if (TextUtils.isEmpty(remark)) {
            mBinding.btAddRemakes.text = "添加备注"
        } else {
            mBinding.btAddRemakes.text = "修改备注"
            mBinding.remakes.tvRemakes.text = remark
            mBinding.remakes.clRemakes.visibility = View.VISIBLE
        }
    }

    /**
     * Accept and refuse are shown only when the presenter asks for them. hideAllViews hides them
     * on each refresh.
     */
    fun showAcceptRefuseButtons() {
        mBinding.btAccept.visibility = View.VISIBLE
        mBinding.btRefuse.visibility = View.VISIBLE
    }
}
