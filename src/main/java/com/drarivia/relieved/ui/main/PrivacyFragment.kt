/*
 * Binds a switch to the stored privacy flag in AppModel, and opens the privacy web page on click.
 */
package com.drarivia.relieved.ui.main

import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.data.prefs.AppModel
import com.drarivia.relieved.data.prefs.DataManager
import com.drarivia.relieved.databinding.FragmentPrivacyBinding
import com.drarivia.relieved.ui.web.WebFragment
import com.drarivia.relieved.util.ServiceUrls
import com.library.base.BaseFragment

/**
 * 隐私
 */
class PrivacyFragment : BaseFragment<FragmentPrivacyBinding>() {

    override fun getLayoutId(): Int
        = R.layout.fragment_privacy

    /**
     * AppModel is read once when the fragment is created, and the switch listener changes that
     * same object.
     */
    val appModel: AppModel = DataManager.instance.appModel

    override fun initData() {
        mBinding.setOnClick { onClick(it) }
        mBinding.switchS.isChecked = appModel.isPrivacySwitch
        mBinding.switchS.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                appModel.isPrivacySwitch = isChecked
                // Assigning the changed model back to DataManager is the step that stores the new
                // flag.
                DataManager.instance.appModel = appModel
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Any view routed to onClick opens the privacy page; no view is checked.
        activityNavigator.start(WebFragment.newInstance(ServiceUrls.privacyUrl))
    }

    companion object {
        fun create() = PrivacyFragment()
    }
}
