package com.drarivia.relieved.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.databinding.FragmentSetUpBinding
import com.drarivia.relieved.jpush.JPushTagMode
import com.drarivia.relieved.ui.main.launch.SetUpPresenter
import com.drarivia.relieved.ui.user.UserCancellationFragment
import com.drarivia.relieved.ui.web.WebFragment
import com.drarivia.relieved.util.EventEnum
import com.drarivia.relieved.util.ServiceUrls
import com.library.GlideUtils
import com.library.base.event.EventMessage
import com.library.engine.PictureImageEngine
import com.library.util.BaseTarget
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 设置
 */
@BaseTarget(fragmentName = "设置")
class SetUpFragment : RxFragment<SetUpPresenter, FragmentSetUpBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_set_up

    override fun initData() {
        mBinding.switchUrlBt.visibility = View.GONE
        mBinding.setOnClick { onClick(it) }
        if (AppConfig.isDebug) {
            // Debug builds add the version code, for example "v1.2.0(12)". Release builds show
            // only "v1.2.0".
            mBinding.tvVersionName.text =
                String.format(
                    "v%1\$s(%2\$s)",
                    AppConfig.versionName,
                    AppConfig.versionCode
                )
        } else {
            mBinding.tvVersionName.text = String.format("v%s", AppConfig.versionName)
        }
        mBinding.shMessageReminder.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // The local JPush allowlist and the server setting both follow the user's choice.
                JPushTagMode.setAllowlist(isChecked)
                presenter.setMessagePush(isChecked)
            }
        }
        presenter.showUserInfo()
    }

    fun showUserInfo(userInformation: UserInfoBean) {
        mBinding.tvPhone.text = userInformation.mobile
        val avatarPlaceholder =
            if (userInformation.sex == 2) R.drawable.head_girl else R.drawable.head_boy
        setMessagePushSwitch(userInformation.isMessagePush)
        GlideUtils.getRequestManager(requireContext()).load(userInformation.avatar)
            .placeholder(avatarPlaceholder).error(avatarPlaceholder).into(mBinding.avatarImage)
    }

    fun setMessagePushSwitch(messagePush: Boolean) {
        mBinding.shMessageReminder.isChecked = messagePush
    }

    override fun createPresenter(): SetUpPresenter {
        return SetUpPresenter()
    }

    fun postClearUserInfoEvent() {
        EventBus.getDefault().post(EventMessage(EventEnum.CLEAR_LOGIN_USER_INFO))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v === mBinding.switchUrlBt) {
            // Logs out before posting SWITCH_URL.
            presenter.logout()
            EventBus.getDefault().post(EventMessage(EventEnum.SWITCH_URL))
        } else if (v === mBinding.logoutButton) {
            presenter.logout()
        } else if (v === mBinding.termsButton) {
            activityNavigator.start(WebFragment.create(ServiceUrls.termsUrl))
        } else if (v === mBinding.privacyButton) {
            activityNavigator.start(PrivacyFragment.create())
        } else if (v === mBinding.cancelAccountButton) {
            activityNavigator.start(UserCancellationFragment.create())
        } else if (v === mBinding.upgradeButton) {
            EventBus.getDefault().post(EventMessage(EventEnum.ON_UPGRADE))
        } else if (v === mBinding.avatarButton) {
            // Single selection with the camera allowed and compression on. The request code is
            // matched against EventEnum.PHOTO.code in onActivityResult.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle()).isWeChatStyle(true)
                .isPageStrategy(true).minSelectNum(1).maxVideoSelectNum(1).imageSpanCount(4)
                .isReturnEmpty(false).selectionMode(1)
                .isSingleDirectReturn(false).isCamera(true).isCompress(true).cutOutQuality(70)
                .forResult(EventEnum.PHOTO.code)
        }
    }

    fun showAvatar(file: File?) {
        GlideUtils.getRequestManager(requireContext()).load(file).into(mBinding.avatarImage)
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only handles a successful result for the PHOTO request code. Cancelled or other results
        // are passed to super only.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EventEnum.PHOTO.code) {
                val result = PictureSelector.obtainMultipleResult(data)
                // result[0] relies on the picker returning at least one item. compressPath is read
                // because compression is turned on at the request.
                val media = result[0]
                val path = media.compressPath
                presenter.uploadAvatar(File(path))
            }
        }
    }

    companion object {
        fun create() = SetUpFragment()
        fun newInstance() = create()
    }
}
