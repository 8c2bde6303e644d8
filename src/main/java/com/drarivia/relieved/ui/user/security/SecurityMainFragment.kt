/*
 * Shows a security center screen with an ad banner above a list of security items. Its presenter
 * does the loading, and showBanner and showSecurityList fill the banner and list with the results.
 * Tapping a list child view opens either the emergency contact screen or a web page, depending on
 * the item.
 */
package com.drarivia.relieved.ui.user.security

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.banner.AdGetBean
import com.drarivia.relieved.data.http.user.SecurityCenterListBean
import com.drarivia.relieved.databinding.UserFragmentSecurityMainBinding
import com.drarivia.relieved.ui.banner.BannerClickHandler
import com.drarivia.relieved.ui.user.a.SecurityMainAdapter
import com.drarivia.relieved.ui.user.security.presenter.SecurityMainPresenter
import com.drarivia.relieved.ui.web.WebFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.util.BaseTarget

@BaseTarget(fragmentName = "安全中心")
class SecurityMainFragment :
    RxFragment<SecurityMainPresenter, UserFragmentSecurityMainBinding>(){

    override fun getLayoutId(): Int = R.layout.user_fragment_security_main

    private val adapter = SecurityMainAdapter()

    override fun initData() {
        // Registers the loading view before any data is requested, so loading states have a view
        // to show in.
        setLoadingView(mBinding.baseLoadV)
        mBinding.rv.run {
            layoutManager = LinearLayoutManager(this@SecurityMainFragment.context)
            adapter = this@SecurityMainFragment.adapter
        }

        mBinding.bannerView.setOnBannerListener { view, adGetBean, bannerBean ->
            BannerClickHandler(
                rxActivity,
                bannerBean!!
            )
        }
        // Sends child view clicks from the list to the override below.
        this.adapter.setOnItemChildClickListener(::onItemChildClickListener)
    }

    override fun onItemChildClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        val item = this.adapter.getItem(position)
        // Type 1 opens emergency contacts. Any other type opens h5_url with the status appended,
        // so a URL of "u" with status 2 becomes "u?status=2".
        if (item.type == 1) start(EmergencyContactFragment.newInstance())
        else start(WebFragment.newInstance(item.h5_url + "?status=" + item.status))
    }

    override fun loadData() {
        super.loadData()
        // The presenter fetches the data itself.
        presenter.loadData()
    }

    override fun createPresenter(): SecurityMainPresenter {
        return SecurityMainPresenter()
    }

    fun showBanner(adGetBean: AdGetBean) {
        mBinding.bannerView.setBannerData(adGetBean)
    }

    fun showSecurityList(data: MutableList<SecurityCenterListBean.ListBean>) {
        // setNewInstance replaces the whole list with the given data rather than appending to it.
        adapter.setNewInstance(data)
    }

    override fun isErrorShowing(): Boolean {
        // Reports the error state as showing only while the list holds no items.
        return adapter.data.isEmpty()
    }

    companion object {
        fun newInstance() =
            SecurityMainFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
