/*
 * Collects the second certification step for a nurse: a professional title chosen from a wheel
 * dialog and a certificate photo picked from the gallery or camera, or downloaded from saved
 * certification info. The chosen title id and photo file are handed to the presenter, while the
 * views themselves hold the state that gates the Next button. That state is the title text plus
 * the visibility of the image tip, which is hidden once a photo is shown. Every path that changes
 * either one ends in updateNextButtonState. Next calls presenter.submit, and goToNextStep opens
 * step three.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.databinding.UserFragmentNurseCertification2Binding
import com.drarivia.relieved.data.http.user.CertificationInfoBean
import com.drarivia.relieved.data.http.user.ProfessionalTitleBean
import com.drarivia.relieved.ui.dialog.WheelItemDialog
import com.drarivia.relieved.ui.user.certification.NurseCertificationStep2Presenter
import com.drarivia.relieved.util.EventEnum
import com.library.GlideUtils
import com.library.engine.PictureImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import java.io.File

open class NurseCertificationFragment2 : RxFragment<NurseCertificationStep2Presenter, UserFragmentNurseCertification2Binding>(),TextWatcher {
    companion object {
        fun newInstance(): NurseCertificationFragment2 {
            return NurseCertificationFragment2()
        }
    }
    override fun getLayoutId() = R.layout.user_fragment_nurse_certification_2

    override fun initData() {
        setLoadView(mBinding.baseLoadV)
        mBinding.apply {
            setOnClick(this@NurseCertificationFragment2::onClick)
            // Next starts disabled because neither a title nor a photo exists yet; only
            // updateNextButtonState turns it back on.
            btNext.isEnabled = false
            flImage.apply {
                // The re-upload controls stay hidden until showCertificateImage has a photo to
                // replace.
                btModify.visibility = View.GONE
                ivModify.visibility = View.GONE
                tvImageTips.text = "点击上传护士职称证件"
            }
        }
    }

    override fun loadData() {
        super.loadData()
        /**
         * 加载认证信息
         */
        presenter.loadCertificationInfo()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any text change re-runs the same check used after dialog and photo changes.
        updateNextButtonState()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == mBinding.tvJob) {//点击职称
            // The title list is fetched through the presenter on each tap rather than cached here.
            presenter.loadProfessionalTitles()
        } else if (v == mBinding.flImage.ivImage) {//点击图片
            // 进入相册
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(PictureImageEngine.getInstance()) // 外部传入图片加载引擎，必传项
                    .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isPageStrategy(true)// 是否开启分页策略 & 每页多少条；默认开启
                    .minSelectNum(1) // 最小选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(4) // 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .selectionMode(1)// 单选
                    .isSingleDirectReturn(false)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .isCamera(true) // 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .cutOutQuality(70)
                    .forResult(EventEnum.PHOTO.code) //结果回调onActivityResult code
        } else if (v == mBinding.flImage.btModify) {//点击重新上传
            // Restoring the tips matters beyond looks: updateNextButtonState reads tvImageTips
            // visibility, so showing it again makes the photo count as missing.
            mBinding.flImage.apply {
                tvImageTips.visibility = View.VISIBLE
                ivImageTips.visibility = View.VISIBLE
                btModify.visibility = View.GONE
                ivModify.visibility = View.GONE
            }
            // Clearing the presenter's photo keeps it in step with the placeholder image set just
            // below.
            presenter.setProfessionalIdentPhoto(null)
            mBinding.flImage.ivImage.setImageResource(R.drawable.authentication_pre)
            updateNextButtonState()
        } else if (v == mBinding.nameText) {
            pop()
        } else if (v == mBinding.btNext) {//点击下一步
            presenter.submit()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored, so the current photo
        // stays.
        if (resultCode == Activity.RESULT_OK && requestCode == EventEnum.PHOTO.code) {
            // 图片选择结果回调
            val media: LocalMedia = PictureSelector.obtainMultipleResult(data)[0]
            // The selector runs with single selection, minSelectNum 1 and isCompress(true), so
            // index 0 is the one picked image and its compressed copy is what gets shown and
            // saved.
            val compressPath = media.compressPath
            showCertificateImage(File(compressPath), true)
        }
    }


    override fun createPresenter() = NurseCertificationStep2Presenter()

    /**
     * 显示解析到的认证照片
     * @param file
     */
    protected open fun showCertificateImage(file: File, savePhoto: Boolean) {
        mBinding.flImage.apply {
            tvImageTips.visibility = View.GONE
            ivImageTips.visibility = View.GONE
            btModify.visibility = View.VISIBLE
            ivModify.visibility = View.VISIBLE
        }
        // Only a freshly picked photo is handed to the presenter; a file downloaded from saved
        // info is just displayed.
        if (savePhoto) {
            /**
             * 保存专业认证照片
             */
            presenter.setProfessionalIdentPhoto(file)
        }
        GlideUtils.getRequestManager(requireContext()).load(file).into(mBinding.flImage.ivImage)
        // This must follow the visibility changes, because the check reads tvImageTips and would
        // still see the tip as visible.
        updateNextButtonState()
    }

    /**
     * 显示职称选择
     * @param data
     */
    fun showJobDialog(data: List<ProfessionalTitleBean>) {
        // The dialog gets the same list as an array, so the index it reports lines up with data
        // below.
        val dialog = WheelItemDialog(context, "选择职称", data.toTypedArray(),object : WheelItemDialog.OnItemSelectListener {
            override fun onItemSelected(index: Int) {
                // The presenter keeps the title id while the view shows its text, and the text is
                // what the button check tests.
                presenter.setProfessionalType(data[index].id)
                mBinding.tvJob.text = data[index].showText
                updateNextButtonState()
            }

        })
        dialog.show()
    }

    /**
     * 去下一步
     */
    open fun goToNextStep() {
        start(NurseCertificationFragment3.create())
    }

    /**
     * 显示认证信息
     * @param data
     */
    fun showCertificationInfo(data: CertificationInfoBean) {
        mBinding.tvJob.text = data.professional_type_name
        GlideUtils
            .getRequestManager(requireContext())
            .asFile()
            .load(data.professional_ident_photo)//网络图片文件加载到File对象
            .into(object : CustomTarget<File>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // The download finishes asynchronously; if the fragment has left the screen,
                    // requireContext and the binding inside showCertificateImage would fail, so
                    // the result is dropped.
                    if (!isAdded || view == null) {
                        return
                    }
                    showCertificateImage(resource, false)
                }
            })
    }


    /**
     * 刷新下一步按钮状态
     */
    protected fun updateNextButtonState() {
        // The button is disabled first, so any failed check leaves it off. For example, a title of
        // "RN" with the tip still visible returns at the second check with Next disabled.
        mBinding.btNext.isEnabled = false

        if (TextUtils.isEmpty(mBinding.tvJob.text)) {
            return
        }
        if (mBinding.flImage.tvImageTips.visibility != View.GONE) {
            return
        }

        mBinding.btNext.isEnabled = true
    }


}
