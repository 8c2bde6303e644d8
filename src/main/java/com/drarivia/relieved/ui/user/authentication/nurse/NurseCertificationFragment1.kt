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
import com.drarivia.relieved.data.http.AreaAllBean
import com.drarivia.relieved.data.http.DepartmentBean
import com.drarivia.relieved.data.http.user.CertificationHospitalsBean
import com.drarivia.relieved.data.http.user.CertificationInfoBean
import com.drarivia.relieved.databinding.UserFragmentNurseCertification1Binding
import com.drarivia.relieved.ui.dialog.ChooseAddressDialog
import com.drarivia.relieved.ui.dialog.WheelItemDialog
import com.drarivia.relieved.ui.user.certification.NurseCertificationStep1Presenter
import com.drarivia.relieved.util.EventEnum
import com.library.GlideUtils
import com.library.dialog.picker.TimePickerDialog
import com.library.dialog.time.data.Type
import com.library.engine.PictureImageEngine
import com.library.util.DateUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import java.io.File

/**
 * First step of the nurse certification flow. It collects organization name, province, department,
 * work unit, the two validity dates and a certificate photo, passing each choice to the step-1
 * presenter as it is made, and keeps the next button enabled only while every field is filled.
 */
open class NurseCertificationFragment1 : RxFragment<NurseCertificationStep1Presenter,UserFragmentNurseCertification1Binding>() ,TextWatcher {

    companion object Factory {
        fun newInstance(): NurseCertificationFragment1 {
            return NurseCertificationFragment1()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.user_fragment_nurse_certification_1

    /**
     * Next starts disabled and the modify controls start hidden; both change only through
     * updateNextButtonState and showCertificateImage or the modify branch in onClick.
     */
    override fun initViews() {
        prepareScroll(mBinding.baseLoadV)
        mBinding.onClick = View.OnClickListener(this::onClick)
        // The fragment is its own TextWatcher, so typing in the organization field re-runs the
        // button check through onTextChanged.
        mBinding.etNameOfOrganization.addTextChangedListener(this)
        mBinding.btNext.isEnabled = false
        mBinding.flImage.btModify.visibility = View.GONE
        mBinding.flImage.ivModify.visibility = View.GONE
        mBinding.flImage.tvImageTips.text = "点击上传执业证或资格证"
    }


    override fun loadData() {
        super.loadData()
        // Existing certification data is requested here; fillCertificationInfo is the callback
        // that puts it on screen.
        presenter.loadCertificationInfo()
    }

    override fun createPresenter(): NurseCertificationStep1Presenter {
        return NurseCertificationStep1Presenter()
    }

    /**
     * 显示科室选择器
     */
    fun showDepartmentPicker(data:List<DepartmentBean.ListBean>){
        // The dialog reports only an index, so the id and label are both read from the same data
        // list to keep the shown text and the stored id in step.
        WheelItemDialog(context,"科选择室",data.toTypedArray(),object :WheelItemDialog.OnItemSelectListener{
            override fun onItemSelected(index: Int) {
                presenter.setDepartmentId(data[index].id)
                mBinding.tvDepartment.text = data[index].showText
                updateNextButtonState()
            }
        }).show()
    }

    /**
     * 显示医院选择器
     */
    fun showHospitalPicker(data: List<CertificationHospitalsBean.HospitalsBean>){
        // Same pattern as the department picker, but the presenter stores hospital_id, and the
        // label goes on the work-unit button, whose text is later sent by submit.
        WheelItemDialog(context,"科选择室",data.toTypedArray(),object :WheelItemDialog.OnItemSelectListener{
            override fun onItemSelected(index: Int) {
                presenter.setHospitalId(data[index].hospital_id)
                mBinding.btWorkUnit.text = data[index].showText
                updateNextButtonState()
            }
        }).show()
    }

    /**
     * 显示图片，save用来限制是否保存比如网络获取的图片就不保存到变量中
     */
    protected open fun showCertificateImage(file:File,save:Boolean){
        // Hiding tvImageTips is also the signal updateNextButtonState uses to know a photo is
        // present.
        mBinding.flImage.tvImageTips.visibility = View.GONE
        mBinding.flImage.ivImageTips.visibility = View.GONE
        mBinding.flImage.btModify.visibility = View.VISIBLE
        mBinding.flImage.ivModify.visibility = View.VISIBLE
        // With save false (a photo loaded from the server), the presenter's qualification photo is
        // left unchanged.
        if (save){
            presenter.setQualificationPhoto(file)
        }
        GlideUtils.getRequestManager(requireContext()).load(file).into(mBinding.flImage.ivImage)
        updateNextButtonState()
    }

    /**
     * 跳转下一步
     */
    open fun goToNextStep(){
        navigateTo(NurseCertificationFragment2.newInstance())
    }

    /**
     * 填充认证信息
     */
    fun fillCertificationInfo(data: CertificationInfoBean){
        // Every field is overwritten, empty values included, so missing server values leave those
        // fields blank and Next disabled.
        mBinding.etNameOfOrganization.setText(data.organization)
        mBinding.tvProvince.text = data.organization_province_name
        mBinding.tvDepartment.text = data.department_name
        mBinding.tvDateOfRegistration.text = data.validity_start_time
        mBinding.tvEffectiveDate.text = data.validity_end_time
        mBinding.btWorkUnit.text = data.hospital_name
        // The photo URL is downloaded as a File so it can go through the same showCertificateImage
        // path as a picked image.
        GlideUtils.getRequestManager(requireContext()).asFile().load(data.qualification_photo).into(object :CustomTarget<File>(){
            override fun onLoadCleared(placeholder: Drawable?) {
            }
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // The download can finish after the view is destroyed; touching mBinding then
                // would act on a view that is gone, so the result is dropped.
                if (!isAdded || view == null) {
                    return
                }
                showCertificateImage(resource,false)
            }
        })
        // Runs before the photo arrives, so the button stays disabled until showCertificateImage
        // checks it again.
        updateNextButtonState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                EventEnum.PHOTO.code -> {
                    // Single selection mode means only the first selected item is used.
                    val result = PictureSelector.obtainMultipleResult(data)
                    val media:LocalMedia =result[0] as LocalMedia
                    // compressPath is read because isCompress(true) is set when the picker is
                    // opened; save is true so the presenter keeps this file for submission.
                    showCertificateImage(File(media.compressPath),true)
                }
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Removes focus from the name field before any picker or dialog opens.
        mBinding.etNameOfOrganization.clearFocus()
        if (v == mBinding.tvProvince){
            // This only starts the load; the province dialog opens later in showAddressList.
            presenter.loadAreaList()
        }else if (v == mBinding.tvDepartment){
            presenter.loadDepartments()
        }else if (v == mBinding.btWorkUnit){
            presenter.loadHospitals()
        }else if (v == mBinding.tvDateOfRegistration || v == mBinding.tvEffectiveDate){
            // One date dialog serves both fields; the listener compares the captured v to decide
            // which presenter setter and label get the formatted yyyy-MM-dd string.
            TimePickerDialog(context).apply {
                setMinTime(2063615350000L)
                setOnTimeSetListener{ dialog, timeInterval ->
                    val time = DateUtils.format("yyyy-MM-dd",timeInterval!!.time)
                    when{
                        v == mBinding.tvDateOfRegistration -> {
                            presenter.setValidityStartTime(time)
                            mBinding.tvDateOfRegistration.text = time
                        }
                        v == mBinding.tvEffectiveDate -> {
                            presenter.setValidityEndTime(time)
                            mBinding.tvEffectiveDate.text = time
                        }
                    }
                    updateNextButtonState()
                }
                setType(Type.YEAR_MONTH_DAY)
                show()
            }
        }else if (v == mBinding.flImage.ivImage){
            // Opens a single-image gallery with camera and compression; the result comes back in
            // onActivityResult under EventEnum.PHOTO.code.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .isWeChatStyle(true)// WeChat Style
                .isPageStrategy(true) // PageSize<=MaxSize Paging
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isCamera(true)
                .isCompress(true)
                .cutOutQuality(70)
                .forResult(EventEnum.PHOTO.code)
        }else if (v == mBinding.flImage.btModify){

            // Reverses showCertificateImage. With the tip visible again, updateNextButtonState
            // keeps Next disabled until a new photo is chosen.
            mBinding.flImage.tvImageTips.visibility = View.VISIBLE
            mBinding.flImage.ivImageTips.visibility = View.VISIBLE
            mBinding.flImage.btModify.visibility = View.GONE
            mBinding.flImage.ivModify.visibility = View.GONE
            // The presenter's photo is cleared too, so a later submit cannot send the removed
            // image.
            presenter.setQualificationPhoto(null)
            mBinding.flImage.ivImage.setImageResource(R.drawable.authentication_pre)
            updateNextButtonState()


        }else if (v == mBinding.btNext){
            // Only the name and work-unit text are passed here; province, department, hospital id,
            // dates and photo were handed to the presenter by their setters.
            presenter.submit(mBinding.etNameOfOrganization.text.toString(),mBinding.btWorkUnit.text.toString())
        }
    }

    /**
     * EditText 内容发生改变时调用一次。
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only this callback of the three TextWatcher methods does anything.
        updateNextButtonState()
    }

    /**
     * 更新next按钮状态，判断输入框是否输入了内容
     */
    protected fun updateNextButtonState() {
        // The button is disabled first and each check returns early. Example: all six text fields
        // filled but the photo removed with btModify leaves tvImageTips visible, so the last check
        // returns and the button stays disabled.
        mBinding.btNext.isEnabled = false
        if (TextUtils.isEmpty(mBinding.etNameOfOrganization.text)) {
            return
        }
        if (TextUtils.isEmpty(mBinding.tvProvince.text)) {
            return
        }
        if (TextUtils.isEmpty(mBinding.tvDepartment.text)) {
            return
        }
        if (TextUtils.isEmpty(mBinding.tvDateOfRegistration.text)) {
            return
        }
        if (TextUtils.isEmpty(mBinding.tvEffectiveDate.text)) {
            return
        }
        if (TextUtils.isEmpty(mBinding.btWorkUnit.text)) {
            return
        }
        if (mBinding.flImage.tvImageTips.visibility != View.GONE) {
            return
        }

        // Reached only when all six text fields are non-empty and the photo tip is hidden.
        mBinding.btNext.isEnabled = true
    }

    override fun showAddressList(mAddressList: List<AreaAllBean>) {
        super.showAddressList(mAddressList)
        // 触发选择地址事件
        ChooseAddressDialog(context).apply {
            setTitleText("所在省份")
            setAddressList(mAddressList)
            setLevel(1)
            setDefault(0)
            setOnChooseAddressListener(object : ChooseAddressDialog.OnChooseAddressListener {
                override fun onChooseAddress(
                mAreaAllBean: List<AreaAllBean>,
                mChildrenBeanX: List<AreaAllBean.ChildrenBeanX>,
                mChildrenBean: List<AreaAllBean.ChildrenBeanX.ChildrenBean>
            ) {
                    // The province id goes to the presenter and the name to tvProvince, whose text
                    // is one of the button-state checks.
                    presenter.setOrganizationProvinceId(mAreaAllBean[0].id)
                    mBinding.tvProvince.text = mAreaAllBean[0].name
                    updateNextButtonState()
                }


            })
            show()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Cache of views keyed by Int; clearViewCache empties it.
     */
    private var viewCache28: HashMap<Int, View>? = null

    /**
     * The cache is cleared with the view so it keeps no views from a destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 清除缓存
     */
    override fun clearViewCache() {
        viewCache28?.clear()
    }
}
