/*
 * Lists the user's certification entries under a fixed hint header and opens the nurse
 * certification container for a tapped entry. loadData asks the CertificationPresenter to fetch
 * the list, and setData replaces the adapter's rows with a given list. A
 * QUALIFICATION_STATE_CHANGE event reloads the list, and each tapped entry's status decides
 * whether the container opens for editing or viewing.
 */
package com.drarivia.relieved.ui.user.authentication

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.user.CertificationListBean
import com.drarivia.relieved.ui.user.a.AuthenticationMainAdapter
import com.drarivia.relieved.ui.user.authentication.nurse.NurseCertificationContainerFragment
import com.drarivia.relieved.ui.user.presenter.certification.CertificationPresenter
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.databinding.BaseRecyclerBinding
import com.library.util.BaseTarget

@BaseTarget(fragmentName = "信息认证")
class AuthenticationMainFragment :
    RxFragment<CertificationPresenter, BaseRecyclerBinding>() {

    companion object {
        fun newInstance(): AuthenticationMainFragment {
            return AuthenticationMainFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.base_recycler

    /**
     * One adapter serves the fragment's whole life: initView attaches it to the list, and setData
     * swaps its rows.
     */
    private val adapter = AuthenticationMainAdapter()

    override fun initView() {
        mBinding.toolbarTitleTv.text = "信息认证"
        mBinding.baseLoadV.apply {
            bindLoadingView(this)
            // The this@ labels are needed because inside apply, the names context and adapter
            // would resolve to the RecyclerView's own members.
            layoutManager = LinearLayoutManager(this@AuthenticationMainFragment.context)
            adapter = this@AuthenticationMainFragment.adapter
        }

        adapter.setOnItemClickListener(::onItemClickListener)

        // The hint is a header view, so it sits above the first entry without being part of the
        // data list.
        val textView = TextView(context)
        textView.text = "*已认证、已过期、即将过期、认证失败等状态可点击进入修改后重新提交"
        textView.setTextColor(ColorUtils.getColor( R.color.warming_3))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        textView.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(15f), SizeUtils.dp2px(12f), SizeUtils.dp2px(15f))

        adapter.addHeaderView(textView)
    }

    override fun loadData() {
        super.loadData()
        presenter.loadCertificationList()
    }

    /** A submitted certification (QUALIFICATION_STATE_CHANGE) reloads the cards; while hidden it waits for the return. */
    override fun onMessageEvent(event: EventMessage) {
        if (event.event == EventEnum.QUALIFICATION_STATE_CHANGE) loadData()
    }

    override fun onItemClickListener(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemClickListener(adapter, view, position)
        val item = this.adapter.getItem(position)
        // Statuses other than -1, 2 and 3 open the edit screen, while -1, 2 or 3 open the view
        // screen; for example, status 1 leads to edit and status 3 leads to view.
        if (item.status != -1 && item.status != 2 && item.status != 3) {
            startFragment(NurseCertificationContainerFragment.createEditFragment())
        } else {
            startFragment(NurseCertificationContainerFragment.createViewFragment())
        }
    }

    override fun createPresenter(): CertificationPresenter {
        return CertificationPresenter()
    }

    /**
     * The given list replaces the current rows rather than being appended, so a reload never
     * duplicates entries.
     */
    fun setData(data: MutableList<CertificationListBean.ListBean>) {
        adapter.setNewInstance(data)
    }
}
