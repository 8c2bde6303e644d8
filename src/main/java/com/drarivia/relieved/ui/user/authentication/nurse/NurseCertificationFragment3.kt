/*
 * Collects a nurse's certification details and hands them to NurseCertificationStep3Presenter for
 * submission: name, phone, ID number, region, address, invitee phone and three ID photos. initData
 * wires the click and text listeners, loadData asks the presenter for saved info, and fillData
 * writes a CertificationInfoBean back into the form. Every edit, photo change or region choice
 * re-runs updateNextButtonState. Photo picking goes through PictureSelector: onClick records the
 * tapped slot in pendingImageView, and onActivityResult sends the picked file to showImage for
 * that slot. A slot counts as filled exactly when its tip text is GONE, and the Next button reads
 * that flag.
 */
package com.drarivia.relieved.ui.user.authentication.nurse

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.databinding.UserFragmentNurseCertification3Binding
import com.drarivia.relieved.data.http.AreaAllBean
import com.drarivia.relieved.data.http.user.CertificationInfoBean
import com.drarivia.relieved.ui.dialog.ChooseAddressDialog
import com.drarivia.relieved.ui.user.certification.NurseCertificationStep3Presenter
import com.drarivia.relieved.util.EventEnum
import com.library.GlideUtils
import com.library.base.event.EventMessage
import com.library.engine.PictureImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 护士认证 资料填写
 */
open class NurseCertificationFragment3: RxFragment<NurseCertificationStep3Presenter, UserFragmentNurseCertification3Binding>(), TextWatcher {

    override fun getLayoutId() = R.layout.user_fragment_nurse_certification_3

    companion object {
        fun create(): NurseCertificationFragment3 {
            return NurseCertificationFragment3()
        }
    }

    override fun initData() {
        initLoadView(binding.baseLoadV)

        binding.setOnClick(::onClick)
        binding.etName.addTextChangedListener(this)
        binding.etPhoneNumber.addTextChangedListener(this)
        binding.etIdNumber.addTextChangedListener(this)
        binding.etAddress.addTextChangedListener(this)
        binding.etInviteesPhone.addTextChangedListener(this)

        // Next starts disabled, and only updateNextButtonState turns it on, once every field and
        // all three photos are present.
        binding.btNext.isEnabled = false

        //初始状态隐藏编辑按钮，只显示+号
        binding.flImage1.btModify.visibility = View.GONE
        binding.flImage1.ivModify.visibility = View.GONE
        // The tip text also marks a slot as empty: showImage hides it, and updateNextButtonState
        // requires it hidden in all three slots.
        binding.flImage1.tvImageTips.text = "点击上传身份证正面（人像面）照片"
        binding.flImage2.btModify.visibility = View.GONE
        binding.flImage2.ivModify.visibility = View.GONE
        binding.flImage2.tvImageTips.text = "点击上传身份证反面（国徽面）照片"
        binding.flImage3.btModify.visibility = View.GONE
        binding.flImage3.ivModify.visibility = View.GONE
        binding.flImage3.tvImageTips.text = "点击上传请上传手持身份证照片"
    }

    override fun loadData() {
        super.loadData()
        //加载回显资料
        presenter.loadCertificationInfo()
    }

    override fun createPresenter(): NurseCertificationStep3Presenter {
        return NurseCertificationStep3Presenter()
    }

    /**
     * Finds the slot by comparing imageV with each slot's ivImage by reference. It then hides the
     * tips, shows the modify controls, loads the file with Glide and re-checks the Next button.
     * notifyPresenter is false when fillData shows an already stored photo, so only newly picked
     * files reach the presenter setters. A view that matches no slot changes nothing, but the
     * button check still runs.
     */
    protected open fun showImage(file: File, imageV: View, notifyPresenter: Boolean) {
        if (imageV == binding.flImage1.ivImage) {
            binding.flImage1.tvImageTips.visibility = View.GONE
            binding.flImage1.ivImageTips.visibility = View.GONE
            binding.flImage1.btModify.visibility = View.VISIBLE
            binding.flImage1.ivModify.visibility = View.VISIBLE
            if (notifyPresenter) {
                presenter.setCertFrontPhoto(file)
            }
            GlideUtils.getRequestManager(requireContext()).load(file).into(binding.flImage1.ivImage)
        } else if (imageV == binding.flImage2.ivImage) {
            binding.flImage2.tvImageTips.visibility = View.GONE
            binding.flImage2.ivImageTips.visibility = View.GONE
            binding.flImage2.btModify.visibility = View.VISIBLE
            binding.flImage2.ivModify.visibility = View.VISIBLE
            if (notifyPresenter) {
                presenter.setCertBackPhoto(file)
            }
            GlideUtils.getRequestManager(requireContext()).load(file).into(binding.flImage2.ivImage)
        } else if (imageV == binding.flImage3.ivImage) {
            binding.flImage3.tvImageTips.visibility = View.GONE
            binding.flImage3.ivImageTips.visibility = View.GONE
            binding.flImage3.btModify.visibility = View.VISIBLE
            binding.flImage3.ivModify.visibility = View.VISIBLE
            if (notifyPresenter) {
                presenter.setHandCertPhoto(file)
            }
            GlideUtils.getRequestManager(requireContext()).load(file).into(binding.flImage3.ivImage)
        }
        updateNextButtonState()
    }

    /**
     * Posts QUALIFICATION_STATE_CHANGE on the default EventBus before leaving, so subscribers
     * elsewhere can react to the new qualification state.
     */
    fun onSubmitSuccess() {
        showToast("提交成功")

        EventBus.getDefault().post(EventMessage(EventEnum.QUALIFICATION_STATE_CHANGE))
        popBack()
    }

    /**
     * Each setText fires onTextChanged through the listeners added in initData, so the button
     * state follows the filled data. The three photos arrive later, asynchronously, through Glide.
     */
    fun fillData(data: CertificationInfoBean) {
        binding.tvProvince.text = data.province_city_area_text
        binding.etName.setText(data.user_name)
        binding.etPhoneNumber.setText(data.mobile)
        binding.etIdNumber.setText(data.certificate)
        binding.etAddress.setText(data.address)
        binding.etInviteesPhone.setText(data.bd_mobile)

        // Downloads the stored photo as a File, so that it goes through the same showImage path as
        // a picked photo, with notifyPresenter false.
        GlideUtils.getRequestManager(requireContext())
            .asFile()
            .load(data.cert_front_photo)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    // The download can finish after the fragment's view is gone, so it returns
                    // early instead of touching the binding.
                    if (view == null) return
                    showImage(resource, binding.flImage1.ivImage, false)
                }

                // Nothing to release here: the File is only handed to showImage.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        GlideUtils.getRequestManager(requireContext())
            .asFile()
            .load(data.cert_back_photo)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    if (view == null) return
                    showImage(resource, binding.flImage2.ivImage, false)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        GlideUtils.getRequestManager(requireContext())
            .asFile()
            .load(data.hand_cert_photo)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    if (view == null) return
                    showImage(resource, binding.flImage3.ivImage, false)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Resets to disabled, then returns at the first empty text or at a photo slot whose tip is
     * still showing. For example, with all six texts filled but slot 2's tip visible, the button
     * stays disabled. It is enabled only when all nine checks pass.
     */
    protected fun updateNextButtonState() {
        binding.btNext.isEnabled = false
        if (TextUtils.isEmpty(binding.etName.text)) {
            return
        }
        if (TextUtils.isEmpty(binding.etPhoneNumber.text)) {
            return
        }
        if (TextUtils.isEmpty(binding.etIdNumber.text)) {
            return
        }
        if (TextUtils.isEmpty(binding.tvProvince.text)) {
            return
        }
        if (TextUtils.isEmpty(binding.etAddress.text)) {
            return
        }
        if (TextUtils.isEmpty(binding.etInviteesPhone.text)) {
            return
        }
        if (binding.flImage1.tvImageTips.visibility != View.GONE) {
            return
        }
        if (binding.flImage2.tvImageTips.visibility != View.GONE) {
            return
        }
        if (binding.flImage3.tvImageTips.visibility != View.GONE) {
            return
        }
        binding.btNext.isEnabled = true
    }

    // 记录你当前正在操作的是哪个 View
    private var pendingImageView: View? = null

    /**
     * Stores the pending slot as 1 to 3, or 0 when no view exists. indexOf gives -1 for a null or
     * unmatched view, so adding 1 yields 0. A View reference cannot survive recreation, and the
     * picker result may arrive after the fragment is rebuilt.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val slot = if (view == null) 0 else listOf(binding.flImage1.ivImage, binding.flImage2.ivImage, binding.flImage3.ivImage).indexOf(pendingImageView) + 1
        outState.putInt("pendingImageSlot", slot)
    }

    /**
     * Maps slots 1 to 3 back onto the new binding's views. A value of 0, or a null bundle, leaves
     * pendingImageView unchanged.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        when (savedInstanceState?.getInt("pendingImageSlot")) {
            1 -> pendingImageView = binding.flImage1.ivImage
            2 -> pendingImageView = binding.flImage2.ivImage
            3 -> pendingImageView = binding.flImage3.ivImage
        }
    }

    /**
     * Handles only successful results with the PHOTO request code. It takes the compressPath of
     * the first selected item; compression is switched on when the picker is opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == EventEnum.PHOTO.code) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            val file = File(selectList[0].compressPath)

            // 直接把之前记录的 View 和图片结果传给showImage
            showImage(file, pendingImageView!!, true)
        }
    }

    /**
     * Clears focus from all five inputs first, then dispatches on the clicked view by identity.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        binding.etName.clearFocus()
        binding.etPhoneNumber.clearFocus()
        binding.etIdNumber.clearFocus()
        binding.etAddress.clearFocus()
        binding.etInviteesPhone.clearFocus()
        when (v) {
            binding.tvProvince -> {//选择省市区

                // showAddressList builds the picker dialog from an area list.
                presenter.loadAreaList()
            }
            binding.flImage1.ivImage, binding.flImage2.ivImage, binding.flImage3.ivImage -> {
                // Records the slot before launching the picker, because the result carries no
                // information about which slot was tapped.
                pendingImageView = v
                // Opens the gallery for a single image with the camera allowed and compression on;
                // onActivityResult reads the compressed path.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(PictureImageEngine.getInstance())
                    .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                    .isWeChatStyle(true)
                    .isPageStrategy(true)
                    .minSelectNum(1)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .selectionMode(1)
                    .isSingleDirectReturn(false)
                    .isCamera(true)
                    .isCompress(true)
                    .cutOutQuality(70)
                    .forResult(EventEnum.PHOTO.code)
            }
            // Deleting a photo makes the tip visible again, so the slot counts as empty. It also
            // clears the presenter's photo and restores the placeholder before re-checking the
            // button.
            binding.flImage1.btModify -> {
                //显示+号
                binding.flImage1.tvImageTips.visibility = View.VISIBLE
                binding.flImage1.ivImageTips.visibility = View.VISIBLE
                binding.flImage1.btModify.visibility = View.GONE
                binding.flImage1.ivModify.visibility = View.GONE
                presenter.setCertFrontPhoto(null)
                binding.flImage1.ivImage.setImageResource(R.drawable.authentication_pre)

                updateNextButtonState()
            }
            binding.flImage2.btModify -> {
                //显示+号
                binding.flImage2.tvImageTips.visibility = View.VISIBLE
                binding.flImage2.ivImageTips.visibility = View.VISIBLE
                binding.flImage2.btModify.visibility = View.GONE
                binding.flImage2.ivModify.visibility = View.GONE
                presenter.setCertBackPhoto(null)
                binding.flImage2.ivImage.setImageResource(R.drawable.authentication_pre)

                updateNextButtonState()
            }
            binding.flImage3.btModify -> {
                //显示+号
                binding.flImage3.tvImageTips.visibility = View.VISIBLE
                binding.flImage3.ivImageTips.visibility = View.VISIBLE
                binding.flImage3.btModify.visibility = View.GONE
                binding.flImage3.ivModify.visibility = View.GONE
                presenter.setHandCertPhoto(null)
                binding.flImage3.ivImage.setImageResource(R.drawable.authentication_pre)

                updateNextButtonState()
            }

            binding.btBack -> {
                goBack()
            }
            // Only the five text fields are passed here. The region and photos were already given
            // to the presenter through setRegion and the photo setters.
            binding.btNext -> {//下一步
                val certificate_name = binding.etName.text.toString()
                val phone_number = binding.etPhoneNumber.text.toString()
                val id_number = binding.etIdNumber.text.toString()
                val address = binding.etAddress.text.toString()
                val inviteesPhone = binding.etInviteesPhone.text.toString()

                presenter.submit(certificate_name, phone_number, id_number, address, inviteesPhone)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Each change in any of the five watched fields re-runs the Next button check.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateNextButtonState()
    }

    /**
     * Builds a three-level province, city and area picker starting at position 0, and shows it.
     */
    override fun showAddressList(mAddressList: List<AreaAllBean>) {
        super.showAddressList(mAddressList)

        //选择地址
        val chooseAddressDialog = ChooseAddressDialog(context)
        chooseAddressDialog.setTitle("请选择省市区")
        chooseAddressDialog.setData(mAddressList)
        chooseAddressDialog.setDepth(3)
        chooseAddressDialog.setDefaultPosition(0)
        chooseAddressDialog.setOnChooseAddressListener(object : ChooseAddressDialog.OnChooseAddressListener {
            override fun onChooseAddress(
                mAreaAllBean: List<AreaAllBean>,
                mChildrenBeanX: List<AreaAllBean.ChildrenBeanX>,
                mChildrenBean: List<AreaAllBean.ChildrenBeanX.ChildrenBean>
            ) {
                // Takes the first element of each level's list as the chosen province, city and
                // area.
                val provinceId = mAreaAllBean[0].id
                val cityId = mChildrenBeanX[0].id
                val areaId = mChildrenBean[0].id

                presenter.setRegion(provinceId, cityId, areaId)

                // Shows the choice as names joined by hyphens, such as "A-B-C". A non-empty value
                // here is what satisfies the tvProvince check in updateNextButtonState.
                binding.tvProvince.text = mAreaAllBean[0].name + "-" + mChildrenBeanX[0].name + "-" + mChildrenBean[0].name

                updateNextButtonState()
            }
        })
        chooseAddressDialog.show()
    }
}
